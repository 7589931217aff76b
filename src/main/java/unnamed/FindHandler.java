package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnelia.now.drawit.ui.fragment.FindFragment;
import com.evnelia.now.drawit.ui.fragment.PlayFragment;
import com.evnelia.now.drawit.ui.fragment.TutorialFragment;

/**
 * When the 3 s search is over (message 0): the first game is the tutorial, later ones a round of
 * play, each in the search screen's place.
 */
public class FindHandler extends Handler {
    public final FindFragment fragment;

    public FindHandler(FindFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || fragment.getActivity() == null) {
            return;
        }
        boolean tutorialDone = fragment.getContext().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getBoolean(TutorialFragment.DONE, false);
        fragment.startWithPop(tutorialDone ? PlayFragment.newInstance() : TutorialFragment.newInstance());
    }
}
