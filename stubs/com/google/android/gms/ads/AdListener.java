package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: the stand-in ads call these as their real counterparts would.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
