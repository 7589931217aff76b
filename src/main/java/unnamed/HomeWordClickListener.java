/*
 * Click handler that links the home screen's word control to HomeFragment; it keeps the view
 * binding that created it and the target fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to HomeFragment.word; DebouncingOnClickListener drops quick repeat clicks.
 */
public class HomeWordClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;
  public final HomeFragment target;

  public HomeWordClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Runs once for each click the debouncing base accepts, and the view argument is not forwarded.
   */
  @Override
  public void doClick(View view) {
    target.word();
  }
}
