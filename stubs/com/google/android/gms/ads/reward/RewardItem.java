package com.google.android.gms.ads.reward;

/**
 * Stand-in for AdMob's reward: what a watched rewarded ad gives.
 */
public interface RewardItem {
    String getType();

    int getAmount();
}
