/*
 * Click handler that links the remove-ads dialog's pay control to RemoveAdsDialogFragment; it
 * keeps the view binding that created it and the target fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.RemoveAdsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.RemoveAdsDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to RemoveAdsDialogFragment.pay; DebouncingOnClickListener drops quick repeat clicks.
 */
public class RemoveAdsPayClickListener extends DebouncingOnClickListener {
  public final RemoveAdsDialogFragment_ViewBinding binding;
  public final RemoveAdsDialogFragment target;

  public RemoveAdsPayClickListener(RemoveAdsDialogFragment_ViewBinding binding, RemoveAdsDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base calls doClick once for each accepted click, and here the clicked view is
   * passed on to pay.
   */
  @Override
  public void doClick(View view) {
    target.pay(view);
  }
}
