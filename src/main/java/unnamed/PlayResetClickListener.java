/*
 * Click handler that links the play screen's reset control to PlayFragment; it holds the view
 * binding that created it and the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.PlayFragment;
import com.evnelia.now.drawit.ui.fragment.PlayFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to PlayFragment.reset; DebouncingOnClickListener drops quick repeat clicks.
 */
public class PlayResetClickListener extends DebouncingOnClickListener {
  public final PlayFragment_ViewBinding binding;
  public final PlayFragment target;

  public PlayResetClickListener(PlayFragment_ViewBinding binding, PlayFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The debouncing base calls this once for each accepted click, and the clicked view is not
   * passed on.
   */
  @Override
  public void doClick(View view) {
    target.reset();
  }
}
