/*
 * Click handler that links the level-up screen's close control to LevelUpFragment; it holds the
 * view binding that created it and the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.LevelUpFragment;
import com.evnelia.now.drawit.ui.fragment.LevelUpFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to LevelUpFragment.close; DebouncingOnClickListener drops quick repeat clicks.
 */
public class LevelUpCloseClickListener extends DebouncingOnClickListener {
  public final LevelUpFragment_ViewBinding binding;
  public final LevelUpFragment target;

  public LevelUpCloseClickListener(LevelUpFragment_ViewBinding binding, LevelUpFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Invoked by the debouncing base for each click it accepts, and the view argument is not handed
   * on.
   */
  @Override
  public void doClick(View view) {
    target.close();
  }
}
