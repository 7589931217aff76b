/*
 * Click handler that links the rate dialog's close control to RateDialogFragment; it keeps the
 * view binding that created it and the target fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.RateDialogFragment;
import com.evnelia.now.drawit.ui.dialog.RateDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to RateDialogFragment.close; DebouncingOnClickListener drops quick repeat clicks.
 */
public class RateCloseClickListener extends DebouncingOnClickListener {
  public final RateDialogFragment_ViewBinding binding;
  public final RateDialogFragment target;

  public RateCloseClickListener(RateDialogFragment_ViewBinding binding, RateDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Invoked by the debouncing base for each accepted click, and the view argument does not reach
   * close.
   */
  @Override
  public void doClick(View view) {
    target.close();
  }
}
