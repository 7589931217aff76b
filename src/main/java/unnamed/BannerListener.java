package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner once it has loaded; a failed load is retried later.
 */
public class BannerListener extends AdListener {

    public final AdManager manager;

    public BannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        if (!manager.isAdsDisabled()) {
            manager.showBanner();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.handler.sendEmptyMessageDelayed(2, AdHandler.RETRY_DELAY);
    }
}
