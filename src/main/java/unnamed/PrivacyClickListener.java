/*
 * ButterKnife debouncing click handler for the settings dialog; it calls the fragment's privacy
 * method. The base class drops clicks that follow too soon after an earlier one, so a fast double
 * tap triggers privacy once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment_ViewBinding;

public class PrivacyClickListener extends DebouncingOnClickListener {
  public final SettingsDialogFragment_ViewBinding binding;
  public final SettingsDialogFragment dialogFragment;

  public PrivacyClickListener(SettingsDialogFragment_ViewBinding binding,
      SettingsDialogFragment dialogFragment) {
    this.binding = binding;
    this.dialogFragment = dialogFragment;
  }

  @Override
  public void doClick(View view) {
    dialogFragment.privacy();
  }
}
