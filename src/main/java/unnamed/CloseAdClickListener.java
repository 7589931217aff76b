/*
 * Connects a bound view's click to AdDialogFragment.close through doClick, which
 * DebouncingOnClickListener calls once a click passes its filter; the view argument is not read.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.AdDialogFragment;
import com.evnelia.now.drawit.ui.dialog.AdDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to AdDialogFragment.close; DebouncingOnClickListener drops quick repeat clicks.
 */
public class CloseAdClickListener extends DebouncingOnClickListener {
  public final AdDialogFragment_ViewBinding binding;
  public final AdDialogFragment target;

  /**
   * Takes the binding and the dialog it binds; doClick calls only the dialog.
   */
  public CloseAdClickListener(AdDialogFragment_ViewBinding binding, AdDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.close();
  }
}
