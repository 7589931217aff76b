package unnamed;

import com.evnelia.now.drawit.model.bean.AdMob;

/**
 * Hands the loaded ad config to the AdManager that asked for it.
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
