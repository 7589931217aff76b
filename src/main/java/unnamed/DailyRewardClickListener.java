/*
 * A debounced click handler on the daily reward dialog that forwards each accepted click, with its
 * view, to the fragment's box method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment;
import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment_ViewBinding;

public class DailyRewardClickListener extends DebouncingOnClickListener {
  public final DailyRewardDialogFragment_ViewBinding binding;
  public final DailyRewardDialogFragment fragment;

  public DailyRewardClickListener(DailyRewardDialogFragment_ViewBinding binding, final DailyRewardDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Runs only for clicks that the debouncing base class lets through.
    fragment.box(view);
  }
}
