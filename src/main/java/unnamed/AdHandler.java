/*
 * A Handler on the main looper that retries an ad load chosen by message code: 0 the insert ad, 1
 * the rewarded ad and 2 the banner. Senders post the code after RETRY_DELAY (30 s), as
 * BannerListener does with code 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Retries ad loads that failed: 0 the full-screen ad, 1 the rewarded ad, 2 the banner.
 */
public class AdHandler extends Handler {

    public static final long RETRY_DELAY = 30000L;

    public final AdManager manager;

    public AdHandler(AdManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        // A retry runs only while the manager still holds that ad object; any other code is
        // ignored.
        if (msg.what == 0 && manager.insertAd != null) {
            manager.loadInsertAd();
        } else if (msg.what == 1 && manager.rewardedAd != null) {
            manager.loadRewardedAd();
        } else if (msg.what == 2 && manager.bannerAd != null) {
            manager.loadBannerAd();
        }
    }
}
