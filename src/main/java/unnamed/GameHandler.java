package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Fills the exp bar one point at a time (message 0): showLevel leaves the level in step, the exp in
 * offsetX and the points to add in offsetY. A full bar moves to the next level and opens level up.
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
        if (msg.what != 0 || presenter.view == null || presenter.offsetY <= 0) {
            return;
        }
        presenter.offsetY--;
        presenter.offsetX++;
        int expForLevel = LevelManager.getInstance().getExpForLevel(presenter.step);
        if (presenter.offsetX >= expForLevel) {
            presenter.step++;
            presenter.offsetX = 0;
            expForLevel = LevelManager.getInstance().getExpForLevel(presenter.step);
            presenter.view.showLevelUp(presenter.step);
        }
        presenter.view.updateLevelProgress(presenter.step, (int) presenter.offsetX, expForLevel);
        sendEmptyMessageDelayed(0, STEP_DELAY);
    }
}
