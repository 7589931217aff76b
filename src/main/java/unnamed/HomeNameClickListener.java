/*
 * A debounced click handler on the home fragment that starts name editing. It ignores the clicked
 * view and only stores the binding.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment_ViewBinding;

public class HomeNameClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;

  public final HomeFragment fragment;

  public HomeNameClickListener(HomeFragment_ViewBinding binding, final HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    // Runs only for clicks that the debouncing base class lets through.
    fragment.editName();
  }
}
