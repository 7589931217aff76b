/*
 * Application class that publishes itself as a static singleton, replaces the global serif
 * typeface with a bundled font, and starts analytics and ads at process start. It also keeps a
 * list of activities that callers register and remove, and removal finishes the activity.
 */
package com.evnelia.now.drawit.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.evnelia.now.drawit.R;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSetup;
import unnamed.ServiceConfig;
import unnamed.SetupCallback;

public class MyApp extends MultiDexApplication {

    /**
     * Set in onCreate and null before then, so getInstance must not be called earlier.
     */
    public static MyApp instance;

    public List<Activity> activities;

    public static MyApp getInstance(){
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);//分包
    }

    //替换全局serif字体
    public final void setSerifFont(){
        // A missing asset throws from createFromAsset, which sits outside the try, and that stops
        // onCreate.
        Typeface serif = Typeface.createFromAsset(getAssets(),"fonts/" + "ARLRDBD.TTF");
        try {
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            // Overwrites the static Typeface.SERIF, so views that ask for the serif family get
            // this font afterwards; reflection errors are only printed.
            field.set(null, serif);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that getInstance is usable during the rest of startup.
        setInstance(this);

        activities = new ArrayList<>();

        setSerifFont();

        UMConfigure.init(this,getResources().getString(R.string.umeng_app_key),"dev",UMConfigure.DEVICE_TYPE_PHONE,null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
        // Automatic activity page tracking is off; BaseFragment reports pages itself through
        // onPageStart and onPageEnd.
        MobclickAgent.openActivityDurationTrack(false);
        MobileAds.initialize(this, getResources().getString(R.string.adMod_app_Id));
        AppSetup.Builder builder = AppSetup.builder();
        builder.setType(0);
        builder.setEnabled(false);
        builder.setCallback(new SetupCallback(this));
        builder.apply();

        ServiceConfig config = ServiceConfig.getInstance();
        config.setEnabled(false);
        config.init(this, "YOUR_APP_ID");
    }

    /**
     * 设置单例
     */
    public final void setInstance(MyApp instance) {
        MyApp.instance = instance;
    }

    public void addActivity(Activity activity) {
        // An activity that is already in the list is not added twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Only a registered activity is removed and finished; an unknown one is left running.
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }

}
