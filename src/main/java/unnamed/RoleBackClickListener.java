/*
 * Handles a click on a RoleFragment view. The base class drops rapid repeats and passes each
 * accepted click to doClick, which calls back on the fragment given at construction.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.RoleFragment;
import com.evnelia.now.drawit.ui.fragment.RoleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to RoleFragment.back; DebouncingOnClickListener drops quick repeat clicks.
 */
public class RoleBackClickListener extends DebouncingOnClickListener {
  public final RoleFragment_ViewBinding binding;
  public final RoleFragment target;

  public RoleBackClickListener(RoleFragment_ViewBinding binding, RoleFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so back must work without knowing which view fired.
    target.back();
  }
}
