package unnamed;

import com.evnelia.now.drawit.model.bean.AdMob;

/**
 * Passes each loaded ad to AdManager's static handler, along with the manager that owns this
 * adapter.
 */
public class AdListenerAdapter implements AdListener {
    public final AdManager adManager;

    public AdListenerAdapter(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(AdMob adMob) {
        adManager.applyConfig(adMob);
    }
}
