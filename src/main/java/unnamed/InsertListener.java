package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * When a full-screen ad closes: tells AdManager, loads the next one and starts the wait before it
 * may show. A failed load is retried later.
 */
public class InsertListener extends AdListener {

    public final AdManager manager;

    public InsertListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        manager.onInsertClosed();
        manager.loadInsertAd();
        manager.scheduleInsertIfAllowed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.handler.sendEmptyMessageDelayed(0, AdHandler.RETRY_DELAY);
    }
}
