/*
 * Handles a click on a NewWordTipDialogFragment view. The base class drops rapid repeats, and each
 * accepted click calls word on the fragment held in target.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment;
import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to NewWordTipDialogFragment.word; DebouncingOnClickListener drops quick repeat clicks.
 */
public class WordTipWordClickListener extends DebouncingOnClickListener {
  public final NewWordTipDialogFragment_ViewBinding binding;
  public final NewWordTipDialogFragment target;

  public WordTipWordClickListener(NewWordTipDialogFragment_ViewBinding binding, NewWordTipDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Unlike the other click forwarders here, this one passes the clicked view on to word.
    target.word(view);
  }
}
