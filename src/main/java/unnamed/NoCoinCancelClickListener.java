/*
 * Click handler that links the no-coin dialog's cancel control to NoCoinDialogFragment; it holds
 * the view binding that created it and the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.NoCoinDialogFragment;
import com.evnelia.now.drawit.ui.dialog.NoCoinDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to NoCoinDialogFragment.cancel; DebouncingOnClickListener drops quick repeat clicks.
 */
public class NoCoinCancelClickListener extends DebouncingOnClickListener {
  public final NoCoinDialogFragment_ViewBinding binding;
  public final NoCoinDialogFragment target;

  public NoCoinCancelClickListener(NoCoinDialogFragment_ViewBinding binding, NoCoinDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Invoked by the debouncing base once for each accepted click, and the clicked view is not
   * handed on to cancel.
   */
  @Override
  public void doClick(View view) {
    target.cancel();
  }
}
