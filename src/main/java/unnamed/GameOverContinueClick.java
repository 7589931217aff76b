/*
 * Click listener for the game-over continue control. Butter Knife's debouncing base class calls
 * doClick, which forwards the click to the fragment's clickContinue.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.fragment.GameOverFragment;
import com.evnelia.now.drawit.ui.fragment.GameOverFragment_ViewBinding;

public class GameOverContinueClick extends DebouncingOnClickListener {
    public final GameOverFragment_ViewBinding binding;
    public final GameOverFragment target;

    public GameOverContinueClick(GameOverFragment_ViewBinding binding, GameOverFragment targetObject) {
        this.binding = binding;
        this.target = targetObject;
    }

    @Override
    public void doClick(View v) {
        this.target.clickContinue();
    }
}
