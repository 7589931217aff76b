/*
 * Debounced click handler for the settings dialog's close view. DebouncingOnClickListener forwards
 * accepted clicks to doClick, which asks the dialog fragment to close.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment_ViewBinding;

public class SettingsCloseClickListener extends DebouncingOnClickListener
{
    public final SettingsDialogFragment_ViewBinding binding;
    public final SettingsDialogFragment fragment;

    public SettingsCloseClickListener(SettingsDialogFragment_ViewBinding binding, SettingsDialogFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.close();
    }
}
