package unnamed;

import android.content.Context;

import com.evnelia.now.drawit.model.bean.Player;

import java.util.List;

/**
 * The game-over screen as GamePresenter sees it.
 */
public interface GameView {
    Context getContext();

    void showPlayers(List<Player> players);

    void showBonus(int bonus);

    /** The saved level and exp before this round's exp is added. */
    void showLevelProgress(int level, int exp, int expForLevel);

    /** The level and exp as this round's exp fills the bar. */
    void updateLevelProgress(int level, int exp, int expForLevel);

    void showLevelUp(int level);
}
