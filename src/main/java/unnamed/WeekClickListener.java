/*
 * Click glue for the VIP dialog: the debouncing superclass decides which taps count and calls
 * doClick, which hands each one to the fragment kept from construction.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.VipDialogFragment;
import com.evnelia.now.drawit.ui.dialog.VipDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to VipDialogFragment.week; DebouncingOnClickListener drops quick repeat clicks.
 */
public class WeekClickListener extends DebouncingOnClickListener {
  public final VipDialogFragment_ViewBinding binding;
  /**
   * Fragment whose week() runs on every accepted click; fixed at construction.
   */
  public final VipDialogFragment target;

  public WeekClickListener(VipDialogFragment_ViewBinding binding, VipDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.week();
  }
}
