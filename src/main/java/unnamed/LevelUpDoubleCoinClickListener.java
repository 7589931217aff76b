/*
 * Click handler that links the level-up screen's double-coin control to LevelUpFragment; it keeps
 * the view binding that created it and the target fragment.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.LevelUpFragment;
import com.evnelia.now.drawit.ui.fragment.LevelUpFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to LevelUpFragment.doubleCoin; DebouncingOnClickListener drops quick repeat clicks.
 */
public class LevelUpDoubleCoinClickListener extends DebouncingOnClickListener {
  public final LevelUpFragment_ViewBinding binding;
  public final LevelUpFragment target;

  public LevelUpDoubleCoinClickListener(LevelUpFragment_ViewBinding binding, LevelUpFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base calls this once for each accepted click, and the clicked view is not
   * forwarded to doubleCoin.
   */
  @Override
  public void doClick(View view) {
    target.doubleCoin();
  }
}
