/*
 * Click handler that links the remove-ads dialog's close control to RemoveAdsDialogFragment; it
 * holds the view binding that created it and the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.RemoveAdsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.RemoveAdsDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to RemoveAdsDialogFragment.close; DebouncingOnClickListener drops quick repeat clicks.
 */
public class RemoveAdsCloseClickListener extends DebouncingOnClickListener {
  public final RemoveAdsDialogFragment_ViewBinding binding;
  public final RemoveAdsDialogFragment target;

  public RemoveAdsCloseClickListener(RemoveAdsDialogFragment_ViewBinding binding, RemoveAdsDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base calls this once for each click it accepts, and the clicked view is not
   * passed on to close.
   */
  @Override
  public void doClick(View view) {
    target.close();
  }
}
