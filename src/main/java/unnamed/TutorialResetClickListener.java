/*
 * Handles a click on a TutorialFragment view. The base class filters quick repeats, and each
 * accepted click calls reset on the fragment held in target.
 */
package unnamed;

import android.view.View;

import com.evnelia.now.drawit.ui.fragment.TutorialFragment;
import com.evnelia.now.drawit.ui.fragment.TutorialFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to TutorialFragment.reset; DebouncingOnClickListener drops quick repeat clicks.
 */
public class TutorialResetClickListener extends DebouncingOnClickListener {
  public final TutorialFragment_ViewBinding binding;
  public final TutorialFragment target;

  public TutorialResetClickListener(TutorialFragment_ViewBinding binding, TutorialFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only the target is used here; the binding is stored but doClick does not read it.
    target.reset();
  }
}
