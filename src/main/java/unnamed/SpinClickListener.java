/*
 * Handles a click on a LotteryView element. The base class drops rapid repeat clicks, and each
 * accepted one calls spin on the view given at construction.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.weights.LotteryView;
import com.evnelia.now.drawit.weights.LotteryView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to LotteryView.spin; DebouncingOnClickListener drops quick repeat clicks.
 */
public class SpinClickListener extends DebouncingOnClickListener {
  public final LotteryView_ViewBinding binding;
  public final LotteryView target;

  public SpinClickListener(LotteryView_ViewBinding binding, LotteryView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Repeated spins are limited only by the debounce here; any check that a spin is already
    // running belongs to spin.
    target.spin();
  }
}
