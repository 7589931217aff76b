/*
 * Hands the clicked view on to the dialog fragment's box method, the same method
 * DailyRewardBox2ClickListener calls, so the fragment tells the boxes apart by that view.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment;
import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DailyRewardDialogFragment.box; DebouncingOnClickListener drops quick repeat clicks.
 */
public class DailyRewardBox3ClickListener extends DebouncingOnClickListener {
  public final DailyRewardDialogFragment_ViewBinding binding;
  public final DailyRewardDialogFragment target;

  public DailyRewardBox3ClickListener(DailyRewardDialogFragment_ViewBinding binding, DailyRewardDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view here is the clicked box.
    target.box(view);
  }
}
