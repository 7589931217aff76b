/*
 * Butter Knife click listener for the game-over screen's skip control. DebouncingOnClickListener
 * suppresses rapid repeat taps, and each accepted click calls the fragment's skip.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.fragment.GameOverFragment;
import com.evnelia.now.drawit.ui.fragment.GameOverFragment_ViewBinding;

public class SkipClickListener extends DebouncingOnClickListener {
    public final GameOverFragment_ViewBinding binding;

    public final GameOverFragment fragment;

    public SkipClickListener(GameOverFragment_ViewBinding binding, GameOverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Delegates entirely to the fragment; the stored binding is not used here.
        fragment.skip();
    }
}
