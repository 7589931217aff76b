/*
 * Hosts the home fragment and owns the banner, the billing helper and the event bus subscription.
 * onCreate builds billing and the purchase receiver, onStart starts ads once, and onDestroy undoes
 * these registrations. Purchase and ad-error requests arrive as MessageEvents on the main thread;
 * purchases go to BillingHelper with a StoreListener that, on success, either removes ads or
 * passes the purchase to the presenter. The presenter is created through createPresenter and
 * driven from the lifecycle methods.
 */
package com.evnelia.now.drawit.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseMvpActivity;
import com.evnelia.now.drawit.google.util.IabBroadcastReceiver;
import com.evnelia.now.drawit.ui.dialog.AdsErrorDialogFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.game.UMGameAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAdCallback;
import unnamed.AdManager;
import unnamed.BillingHelper;
import unnamed.ContentView;
import unnamed.MainPresenter;
import unnamed.MessageEvent;
import unnamed.MessageUtils;
import unnamed.OnPurchaseListener;
import unnamed.OnSubscribeListener;
import unnamed.RoleRegistry;

/**
 * The launcher: holds the home screen and the fragments started from it, the banner, and the
 * store; handles the bus events for buying (4 ad removal, 7/8 VIP for a week/month) and for an
 * ad that could not be shown (13).
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements ContentView {

    public AdView adView;
    public AdManager adManager;
    public BillingHelper billingHelper;
    public IabBroadcastReceiver broadcastReceiver;

    /**
     * Returns the presenter field inherited from BaseMvpActivity, for code that holds the activity
     * but cannot reach that field.
     */
    public static MainPresenter getPresenter(MainActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Roles are reloaded before any fragment can show them.
        RoleRegistry.getInstance().reload();
        adView = findViewById(R.id.ad_view);
        billingHelper = new BillingHelper();
        billingHelper.setListener(new ActivityAdCallback(this));
        billingHelper.setup(this);
        broadcastReceiver = new IabBroadcastReceiver();
        // The receiver's listener runs billingHelper.setup on this activity again.
        broadcastReceiver.listener = () -> billingHelper.setup(this);
        // This registration is paired with unregisterReceiver in onDestroy; Android reports a
        // leaked receiver when an activity is destroyed while its receiver is still registered.
        registerReceiver(broadcastReceiver, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
        // Without this registration onMessageEvent receives nothing; the matching unregister is
        // the first step of onDestroy.
        EventBus.getDefault().register(this);
        // On recreation the fragment manager restores the existing fragments, so loading
        // HomeFragment again would stack a second home screen.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, HomeFragment.newInstance());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
        // Ads start once the player exists, since whether they show depends on the account.
        if (adManager == null) {
            // The null check makes init run once per activity instance, although onStart runs
            // every time the activity comes back to the foreground.
            adManager = AdManager.getInstance().init(this, adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        UMGameAgent.onResume(this);
        AdManager.getInstance().resumeRewarded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
        AdManager.getInstance().pauseRewarded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event types other than 4, 7, 8 and 13 fall through the switch and do nothing here.
        switch (event.type) {
            case 4:
                // Ad removal is passed a listener with removeAds true, so a successful purchase
                // calls AdManager.removeAds instead of the presenter.
                billingHelper.queryInventory("remove_ads", new StoreListener(true));
                break;
            case 7:
                // Subscriptions use removeAds false, so success goes to
                // presenter.handlePurchase(true); week and month differ only in the product id.
                billingHelper.subscribe("vip_week", new StoreListener(false));
                break;
            case 8:
                billingHelper.subscribe("vip_month", new StoreListener(false));
                break;
            case 13:
                AdsErrorDialogFragment.newInstance().show(getSupportFragmentManager(), "ads_error");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown undoes onCreate and onStart: the bus and receiver are unregistered before
        // billing and ads are disposed, and super.onDestroy runs last.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiver);
        billingHelper.dispose();
        AdManager.getInstance().destroy();
        super.onDestroy();
    }

    /** Ends a purchase: ad removal takes effect when paid; a subscription makes the player VIP. */
    public class StoreListener implements OnPurchaseListener, OnSubscribeListener {
        /**
         * Chooses the outcome of onSuccess: true for the ad-removal purchase, false for both VIP
         * subscriptions.
         */
        public final boolean removeAds;

        public StoreListener(boolean removeAds) {
            this.removeAds = removeAds;
        }

        @Override
        public void onSuccess() {
            if (removeAds) {
                AdManager.getInstance().removeAds();
            } else {
                presenter.handlePurchase(true);
            }
        }

        @Override
        public void onNotReady() {
            MessageUtils.show(getString(R.string.store_not_ready));
        }

        @Override
        public void onFailure(String message) {
            // The message billing reports is not shown; the player sees only the store_failed
            // string.
            MessageUtils.show(getString(R.string.store_failed));
        }
    }
}
