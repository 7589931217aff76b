/*
 * Has fewer callbacks than the SDK's rewarded ad listener declares.
 */
package com.google.android.gms.ads.reward;

/**
 * Stand-in for AdMob's rewarded ad listener.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
