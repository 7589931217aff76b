package unnamed;

import com.evnelia.now.drawit.weights.OtherPlayerView;

/**
 * Shows another player's next drawing after a pause.
 */
public class NextFrameRunnable implements Runnable {
    public final OtherPlayerView view;

    public NextFrameRunnable(OtherPlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showNextFrame();
    }
}
