package unnamed;

import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens a daily reward box once its rewarded ad has played through; with no ad to show, posts 13.
 */
public class OpenBoxAdCallback implements AdCallback {

    public final DailyRewardDialogFragment fragment;
    public final int index;

    public OpenBoxAdCallback(DailyRewardDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onAdComplete() {
        fragment.playBoxOpen(index);
    }

    @Override
    public void onAdNoFill() {
        EventBus.getDefault().post(new MessageEvent(13));
    }

    @Override
    public void onAdFailed() {
    }
}
