/*
 * Loads the cross-promotion apps from the "cross_promotion" array of the same asset that
 * AdConfigLoader reads. load builds one Ad per array entry and hands an AdConfig to its callback.
 * getAds triggers that load, with an AdConfigListener bound to this manager, only while config is
 * null. It returns config's ads when config is set and an empty list otherwise.
 */
package unnamed;

import android.content.Context;

import com.ad.manager.model.bean.Ad;
import com.ad.manager.model.bean.AdConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The apps the game promotes, from the "cross_promotion" list of the bundled
 * assets/ad_config.json (no config server here); AdConfigListener hands the loaded config back.
 */
public class AdConfigManager {

    private static AdConfigManager instance;

    public AdConfig config;

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    /** The promoted apps, loaded on first use. */
    public List<Ad> getAds(Context context) {
        // While config stays null, each call reads the asset again, for example when the array is
        // missing.
        if (config == null) {
            load(context, new AdConfigListener(this));
        }
        return config == null ? Collections.emptyList() : config.getAds();
    }

    public void load(Context context, AdConfigCallback callback) {
        try {
            JSONArray apps = AdConfigLoader.readConfig(context).getJSONArray("cross_promotion");
            List<Ad> ads = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // Each entry needs all four string keys. One missing key aborts the whole list,
                // and no callback is made.
                ads.add(new Ad(app.getString("name"), app.getString("desc"), app.getString("icon"),
                        app.getString("package")));
            }
            callback.onAdConfigLoaded(new AdConfig(ads));
        } catch (Exception e) {
            // A failure is only logged, so callers just see no ads.
            AdLog.log("no ad config: " + e);
        }
    }
}
