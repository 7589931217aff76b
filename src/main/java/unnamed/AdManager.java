/*
 * A process-wide singleton that runs banner, interstitial and rewarded-video ads. init stores the
 * context and banner view, opens the "config" preferences and calls fetchConfig, which hands an
 * AdListenerAdapter for this manager to the config loader. applyConfig then sets up each ad kind
 * that the config enables, unless the app's version name is in the config's blocked list. Ads are
 * off when the enabled flag is false, when remove_ad is stored, or when adGate reports VIP. The
 * show methods keep the caller's callback in a field until a close handler or a skip path fires it
 * and clears it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.AdMob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

public class AdManager {

    public AdView bannerAd;

    public InterstitialAd insertAd;

    //视频广告
    public RewardedVideoAd rewardedAd;

    public static AdManager instance;

    public SharedPreferences prefs;

    public AdMob adConfig;

    //需要显示广告的次数
    public int adCount = 0;

    /**
     * Only its isVip result is used here, as one of the three switches in isAdsDisabled.
     */
    public WordRepository adGate;

    public Context context;

    /**
     * Set by showInsertWithCallback. Every path that fires it nulls it afterward, so one stored
     * callback runs at most once.
     */
    public InsertAdCallback insertCallback;

    public AdCallback rewardCallback;

    public Timer rewardedTimer;

    public Timer insertTimer;

    //需要显示插入广告
    public boolean insertPending = false;

    //需要显示视频广告
    public boolean rewardPending = false;

    //是否可以启用广告
    public boolean enabled = true;

    /**
     * destroy removes its pending messages with what values 0, 1 and 2.
     */
    public Handler handler = new AdHandler(this);

    public boolean insertShowing = false;

    /**
     * Set just before the first rewarded path shows an ad. While it is true,
     * showRewardedWithCallback can only show through the rewardPending path.
     */
    public boolean rewardShown = false;

    //奖励
    public RewardItem rewardItem;

    /**
     * Creates the shared instance lazily on the first call. init must run before the other
     * methods, because they read context, prefs and adGate.
     */
    public static AdManager getInstance(){
        if(instance==null){
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager init(Context context,AdView bannerAd){
        this.context = context;
        this.bannerAd = bannerAd;
        prefs = this.context.getSharedPreferences("config",Context.MODE_PRIVATE);
        adGate = new WordRepository(context);
        // Runs last because isAdsDisabled needs both prefs and adGate to exist.
        fetchConfig();
        return instance;
    }

    /**
     * Does nothing until setupRewardedAd has created rewardedAd; the same holds for
     * resumeRewarded.
     */
    public void pauseRewarded(){
        if(rewardedAd!=null){
            rewardedAd.pause(context);
        }
    }

    public void resumeRewarded(){
        if(rewardedAd!=null){
            rewardedAd.resume(context);
        }
    }

    public void loadBannerIfAllowed() {
        if (isAdsDisabled()) {
            return;
        }
        // Without a config no banner loads now; a config fetch starts instead.
        if(adConfig==null) {
            fetchConfig();
            return;
        }
        if(!adConfig.getBlock_ad_version_name().contains(AppUtils.getVersionName(context))){
            // Skipped when the banner is already visible, so a banner that is shown is not
            // reloaded.
            if (adConfig.isShow_banner() && !isBannerVisible()) {
                setupBanner();
            }
        }
    }

    /**
     * When ads are off, it hides the banner and posts event 6; otherwise it only fetches the
     * config again.
     */
    public void hideBannerIfRemoved() {
        if (isAdsDisabled()) {
            if (bannerAd != null) {
                bannerAd.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new MessageEvent(6));
            return;
        }
        fetchConfig();
    }

    public void removeAds() {
        // commit writes synchronously, so the flag is stored before the banner is hidden, and
        // isAdsDisabled returns true from then on.
        prefs.edit().putBoolean("remove_ad", true).commit();
        if (bannerAd != null) {
            bannerAd.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new MessageEvent(6));
    }

    public void destroy(){
        if (rewardedAd != null) {
            rewardedAd.destroy(context);
        }
        if(handler!=null){
            // Drops pending messages so none of them runs against ads that are destroyed below.
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        if(bannerAd!=null){
            bannerAd.destroy();
        }
    }

    public final void fetchConfig(){
        if(isAdsDisabled()){
            return;
        }
        AdConfigLoader.getInstance().load(new AdListenerAdapter(this));
    }

    /**
     * Stores the config first, so that loadBannerIfAllowed at the end sees it and does not fetch
     * again. For a version that is not blocked, it resets insertShowing and rewardPending before
     * building each enabled ad.
     */
    public final void applyConfig(AdMob config) {
        adConfig = config;
        //开启广告版本
        if(!config.getBlock_ad_version_name().contains(AppUtils.getVersionName(context))){
            if(config.isShow_insert_ad()) {
                insertShowing = false;
                setupInsertAd();
            }
            if(config.isShow_rewarded_ad()) {
                rewardPending = false;
                setupRewardedAd();
            }
            loadBannerIfAllowed();
        }
    }

    public final AdManager setupBanner(){
        // Without a banner view nothing happens; the shared instance is returned either way.
        if(bannerAd!=null) {
            loadBannerAd();
            bannerAd.setAdListener(new BannerListener(this));
        }
        return instance;
    }

    public final AdManager setupInsertAd(){
        // Each call builds a new InterstitialAd that replaces the earlier one.
        insertAd = new InterstitialAd(context);
        insertAd.setAdUnitId(context.getResources().getString(R.string.ad_banner_insert_id));
        loadInsertAd();
        insertAd.setAdListener(new InsertListener(this));
        return instance;
    }

    public final AdManager setupRewardedAd(){
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAd.setRewardedVideoAdListener(new RewardedListener(this));
        loadRewardedAd();
        return instance;
    }

    public final void loadBannerAd(){
        MobclickAgent.onEvent(context,"admob_load_banner");
        // Each load method logs an analytics event first and then sends a default AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    public final void loadInsertAd(){
        MobclickAgent.onEvent(context,"admob_load_insert");
        AdRequest adRequest = new AdRequest.Builder().build();
        insertAd.loadAd(adRequest);
    }

    public final void loadRewardedAd(){
        MobclickAgent.onEvent(context,"admob_load_rewarded_video");
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedAd.loadAd(context.getResources().getString(R.string.ad_reward_screen_id),adRequest);
    }

    public final void showBanner(){
        bannerAd.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new MessageEvent(3));
        MobclickAgent.onEvent(context,"show_banner_ad");
    }

    /**
     * Returns true only when an ad exists, is loaded and show() does not throw. On an exception it
     * reports the error and starts a new load, so a later call can succeed.
     */
    public final boolean showInsertAd(){
        if(insertAd!=null && insertAd.isLoaded()){
            MobclickAgent.onEvent(context,"show_insert_ad");
            try{
                insertAd.show();
                return true;
            }catch(Exception ex){
                MobclickAgent.reportError(context,"showInsertAd error:"+ex.getMessage());
                loadInsertAd();
                return  false;
            }
        }
        return false;
    }

    public final void scheduleInsertAd(){
        insertTimer = new Timer();
        // The offset is in seconds, and multiplying by 1000L gives milliseconds, e.g. 5 becomes
        // 5000. adConfig must be non-null here.
        insertTimer.schedule(new InsertDelayTask(this),adConfig.getInsert_ad_offset_time()*1000L);
    }

    /**
     * Schedules only when a config exists, the version is not blocked, insert ads are on and
     * insertPending is true.
     */
    public final void scheduleInsertIfAllowed() {
        if(adConfig!=null){
            //不在屏蔽的版本里面
            if(!adConfig.getBlock_ad_version_name().contains(AppUtils.getVersionName(context))){
                if (adConfig.isShow_insert_ad() && insertPending) {
                    scheduleInsertAd();
                }
            }
        }
    }


    public final void onInsertClosed() {
        insertShowing = false;
        MobclickAgent.onEvent(context,"close_insert_ad");
        if (insertCallback != null) {
            insertCallback.onClosed();
            insertCallback = null;
        }
    }

    public final void scheduleRewardedAd(){
        rewardedTimer = new Timer();
        rewardedTimer.schedule(new RewardedDelayTask(this),adConfig.getRewarded_ad_offset_time()*1000L);
    }

    /**
     * Clears rewardPending. It then reports onAdComplete when the reward was earned, or onAdFailed
     * otherwise, and drops the callback.
     */
    public final void onRewardedClosed(boolean earned) {
        rewardPending = false;
        if (earned) {
            MobclickAgent.onEvent(context,"rewarded_video_close","true");
            if (rewardCallback != null) {
                rewardCallback.onAdComplete();
                rewardCallback = null;
            }
        } else {
            MobclickAgent.onEvent(context,"rewarded_video_close","false");
            if (rewardCallback != null) {
                rewardCallback.onAdFailed();
                rewardCallback = null;
            }
        }
    }

    /**
     * The callback is stored first so that every exit below can reach it.
     */
    public void showInsertWithCallback(InsertAdCallback callback) {
        insertCallback = callback;
        // Skips when ads are off or the limit is not reached, e.g. a stored ad_count of 2 against
        // an adCount of 3.
        if (isAdsDisabled() || !hasReachedAdLimit()) {
            if (insertCallback != null) {
                insertCallback.onSkipped();
                insertCallback = null;
            }
            return;
        }
        if(adConfig!=null) {
            if(!adConfig.getBlock_ad_version_name().contains(AppUtils.getVersionName(context))){
                if(adConfig.isShow_insert_ad()) {
                    // Skipped while insertPending is true. After a successful show, insertPending
                    // is set and the callback waits for onInsertClosed.
                    if (!insertPending) {
                        boolean shownSuccess = showInsertAd();
                        if (shownSuccess) {
                            insertPending = true;
                            return;
                        }
                    }
                }
            }
        }
        // Retry once more when an insert ad is marked as showing
        if (insertShowing && adConfig != null && showInsertAd()) {
            return;
        }
        if (insertCallback != null) {
            insertCallback.onSkipped();
            insertCallback = null;
        }
    }

    public void showRewardedWithCallback( AdCallback callback) {
        rewardCallback = callback;
        if(adConfig!=null){
            if(!adConfig.getBlock_ad_version_name().contains(AppUtils.getVersionName(context))){
                if(adConfig.isShow_rewarded_ad()) {
                    if(!rewardShown  && rewardedAd!=null && rewardedAd.isLoaded()) {
                        rewardShown = true;
                        rewardedAd.show();
                        MobclickAgent.onEvent(context,"show_rewarded_ad");
                        return;
                    }
                }
            }
        }
        // Second chance: it shows when rewardPending is set and an ad is loaded, and leaves the
        // callback for onRewardedClosed.
        if (rewardPending && adConfig != null && rewardedAd!=null && rewardedAd.isLoaded()) {
            rewardedAd.show();
            MobclickAgent.onEvent(context,"show_rewarded_ad");
            return;
        }
        // Reports onAdNoFill only when no ad was shown; a shown ad leaves the callback for
        // onRewardedClosed.
        if (rewardCallback != null) {
            rewardCallback.onAdNoFill();
            rewardCallback = null;
        }
    }

    /**
     * False without a banner view.
     */
    public boolean isBannerVisible() {
        return bannerAd != null && bannerAd.getVisibility() == View.VISIBLE;
    }

    public boolean hasReachedAdLimit() {
        // The local adCount is the stored count and the field is the threshold. With the field at
        // its default of 0, any stored count passes.
        int adCount = prefs.getInt("ad_count", 0);
        return adCount >= this.adCount;
    }

    /**
     * Returns false only when the enabled flag, the remove_ad preference and the VIP check all
     * allow ads.
     */
    public boolean isAdsDisabled() {
        if(!enabled){
            return true;
        }
        if(prefs.getBoolean("remove_ad", false)){
            return true;
        }
        if (!adGate.isVip()) {
            return false;
        }
        return true;
    }
}
