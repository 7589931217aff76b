/*
 * Turns a click into the close call of the DailyTomorrowDialogFragment it was built with. doClick
 * ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.DailyTomorrowDialogFragment;
import com.evnelia.now.drawit.ui.dialog.DailyTomorrowDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DailyTomorrowDialogFragment.close; DebouncingOnClickListener drops quick repeat clicks.
 */
public class DailyTomorrowCloseClickListener extends DebouncingOnClickListener {
  public final DailyTomorrowDialogFragment_ViewBinding binding;
  public final DailyTomorrowDialogFragment target;

  public DailyTomorrowCloseClickListener(DailyTomorrowDialogFragment_ViewBinding binding, DailyTomorrowDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the debouncing base accepts; the view argument is dropped.
    target.close();
  }
}
