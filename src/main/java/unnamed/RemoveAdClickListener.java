/*
 * Click handler for the home screen that asks the fragment to remove the ad, with the debouncing
 * base class filtering repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment_ViewBinding;

public class RemoveAdClickListener extends DebouncingOnClickListener {
  public final HomeFragment_ViewBinding binding;
  public final HomeFragment target;

  public RemoveAdClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.removeAd();
  }
}
