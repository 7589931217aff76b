/*
 * Callback that logs the app configuration once it loads and stores it in the owning manager's
 * config field.
 */
package unnamed;

import com.ad.manager.model.bean.AdConfig;

public class AdConfigListener implements AdConfigCallback {
    public final AdConfigManager owner;

    public AdConfigListener(AdConfigManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdConfigLoaded(AdConfig config) {
        AdLog.log("获取到当前app的配置：" + config.toString());
        this.owner.config = config;
    }
}
