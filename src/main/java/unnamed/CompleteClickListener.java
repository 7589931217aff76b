/*
 * Turns a view click into a call of the dialog fragment's complete method. The constructor fixes
 * which fragment instance receives it, and doClick does not pass the clicked view on.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.dialog.EditNameDialogFragment;
import com.evnelia.now.drawit.ui.dialog.EditNameDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to EditNameDialogFragment.complete; DebouncingOnClickListener drops quick repeat clicks.
 */
public class CompleteClickListener extends DebouncingOnClickListener {
  public final EditNameDialogFragment_ViewBinding binding;
  public final EditNameDialogFragment target;

  public CompleteClickListener(EditNameDialogFragment_ViewBinding binding, EditNameDialogFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Reached only for clicks that the debouncing base passes on; the view argument goes no
    // further.
    target.complete();
  }
}
