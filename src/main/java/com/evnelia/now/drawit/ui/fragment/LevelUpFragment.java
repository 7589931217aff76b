/*
 * Pays the coins for a new level, shows the level and the role it unlocks, and offers a rewarded
 * ad that pays the same coins a second time. initData pays and fills the screen. doubleCoin starts
 * the ad with this fragment as its AdCallback, and onAdComplete then pays again from the stored
 * coins field. When no ad is available, event 13 is posted so MainActivity shows its ads-error
 * dialog.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseFragment;
import com.evnelia.now.drawit.model.bean.BaseRole;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.MessageEvent;
import unnamed.RoleRegistry;
import unnamed.WordRepository;

/**
 * A new level: its coins are paid, the role it unlocks shows, and a rewarded ad doubles the coins.
 */
public class LevelUpFragment extends BaseFragment implements AdCallback {

    /** Coins per level reached. */
    public static final int COINS_PER_LEVEL = 20;

    public TextView tvLevel;
    public TextView tvCoin;
    public View tmpView;
    public LottieAnimationView animLevelUp;
    public RelativeLayout rlAd;
    public TextView tvClose;
    public TextView tvCoinBg;
    public RelativeLayout rlCoin;
    public LottieAnimationView animRole;
    public LottieAnimationView animSmallParts;
    public TextView tvLevelUp;
    /**
     * The amount paid in initData, kept so that onAdComplete pays exactly the same again.
     */
    public int coins;

    public static LevelUpFragment newInstance(int level) {
        LevelUpFragment fragment = new LevelUpFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level_up;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        int level = getArguments().getInt("level");
        // Level 3 pays 3 × 20 = 60 coins.
        coins = level * COINS_PER_LEVEL;
        // The coins are paid as soon as the screen sets up, whether or not the ad is watched
        // later.
        new WordRepository(getContext()).addCoins(coins);
        tvLevel.setText("LV." + level);
        tvCoin.setText("+" + coins);
        BaseRole role = RoleRegistry.getInstance().getRoleByLevel(level);
        // When no role is tied to this level, the role animation is hidden.
        if (role != null) {
            animRole.setAnimation(role.imgHomeJson);
            animRole.playAnimation();
        } else {
            animRole.setVisibility(View.GONE);
        }
    }

    /** Watches a rewarded ad to get the level's coins a second time. */
    public void doubleCoin() {
        AdManager.getInstance().showRewardedWithCallback(this);
    }

    public void close() {
        pop();
    }

    @Override
    public void onAdComplete() {
        // Pays the level's coins once more, so level 3 shows "+120" in total; hiding rlAd removes
        // the offer so it cannot be taken again from this screen.
        new WordRepository(getContext()).addCoins(coins);
        tvCoin.setText("+" + coins * 2);
        rlAd.setVisibility(View.GONE);
    }

    @Override
    public void onAdNoFill() {
        // Event 13 is handled by MainActivity, which shows the ads-error dialog.
        EventBus.getDefault().post(new MessageEvent(13));
    }

    /**
     * A failed ad changes nothing: the coins stay single and the offer stays visible.
     */
    @Override
    public void onAdFailed() {
    }
}
