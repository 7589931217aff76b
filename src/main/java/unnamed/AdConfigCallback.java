/*
 * Callback interface that receives an AdConfig once it has loaded.
 */
package unnamed;

import com.ad.manager.model.bean.AdConfig;

public interface AdConfigCallback {

    void onAdConfigLoaded(AdConfig adConfig);
}
