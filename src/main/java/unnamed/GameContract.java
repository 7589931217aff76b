package unnamed;

import com.evnelia.now.drawit.model.bean.Player;

import java.util.List;

/**
 * What the game-over screen asks of GamePresenter.
 */
public interface GameContract {
    void onStop();

    void resume();

    void skipLevel();

    void startUpdates();

    void onPlayersUpdated(List<Player> players);
}
