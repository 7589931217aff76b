/*
 * Handles a click on a SettingsDialogFragment view. Accepted clicks reach doClick, which calls
 * feedback on the stored dialog fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to SettingsDialogFragment.feedback; DebouncingOnClickListener drops quick repeat clicks.
 */
public class SettingsFeedbackClickListener extends DebouncingOnClickListener {
  public final SettingsDialogFragment_ViewBinding binding;
  public final SettingsDialogFragment target;

  public SettingsFeedbackClickListener(SettingsDialogFragment_ViewBinding binding, SettingsDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Both fields are final and set only in the constructor, so one listener stays tied to one
    // dialog instance for its whole life.
    target.feedback();
  }
}
