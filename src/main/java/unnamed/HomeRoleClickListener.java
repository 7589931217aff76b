/*
 * Click handler that links the home screen's role control to HomeFragment; it keeps the view
 * binding that created it and the target fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to HomeFragment.role; DebouncingOnClickListener drops quick repeat clicks.
 */
public class HomeRoleClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;
  public final HomeFragment target;

  public HomeRoleClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base invokes this once for each click it accepts, and the clicked view goes no
   * further.
   */
  @Override
  public void doClick(View view) {
    target.role();
  }
}
