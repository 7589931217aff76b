package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Fills the exp bar one point at a time (message 0): showLevel leaves the level in shownLevel, the
 * exp in shownExp and the points to add in expToAdd. A full bar moves to the next level and opens level up.
 */
public class GameHandler extends Handler {

    public static final long STEP_DELAY = 300;

    public final GamePresenter presenter;

    public GameHandler(GamePresenter presenter) {
        super(Looper.getMainLooper());
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || presenter.view == null || presenter.expToAdd <= 0) {
            return;
        }
        presenter.expToAdd--;
        presenter.shownExp++;
        int expForLevel = LevelManager.getInstance().getExpForLevel(presenter.shownLevel);
        if (presenter.shownExp >= expForLevel) {
            presenter.shownLevel++;
            presenter.shownExp = 0;
            expForLevel = LevelManager.getInstance().getExpForLevel(presenter.shownLevel);
            presenter.view.showLevelUp(presenter.shownLevel);
        }
        presenter.view.updateLevelProgress(presenter.shownLevel, (int) presenter.shownExp, expForLevel);
        sendEmptyMessageDelayed(0, STEP_DELAY);
    }
}
