package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnelia.now.drawit.weights.PaintedBoardView;

/**
 * Message 0 from the board: a stroke is done and long enough, so the listener hears the progress
 * (the count of drawings sent so far) and reads the board.
 */
public class BoardHandler extends Handler {

    public final PaintedBoardView view;

    public BoardHandler(PaintedBoardView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && view.listener != null) {
            view.listener.onProgress(view.messageCount++);
        }
    }
}
