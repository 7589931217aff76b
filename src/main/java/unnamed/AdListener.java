package unnamed;

import com.evnelia.now.drawit.model.bean.AdMob;

/**
 * Receives the ad configuration once AdConfigLoader has it.
 */
public interface AdListener {
    void onAdLoaded(AdMob adMob);
}
