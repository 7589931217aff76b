package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Follows a rewarded ad: the reward it gives, and on close whether it was earned; then loads the
 * next one and starts the wait before it may show. A failed load is retried later.
 */
public class RewardedListener implements RewardedVideoAdListener {

    public final AdManager manager;

    public RewardedListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
        manager.rewardItem = null;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        manager.rewardItem = reward;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        manager.onRewardedClosed(manager.rewardItem != null);
        manager.rewardItem = null;
        manager.loadRewardedAd();
        manager.scheduleRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        manager.handler.sendEmptyMessageDelayed(1, AdHandler.RETRY_DELAY);
    }
}
