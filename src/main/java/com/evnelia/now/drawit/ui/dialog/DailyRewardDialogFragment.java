/*
 * Daily reward dialog with three Lottie boxes that loop their closed animation until opened. The
 * first tap opens that box at once, stores the current time under "reward" in the "config"
 * preferences, and grants coins. After that, a tap on a still-closed box asks AdManager for a
 * rewarded ad and passes the box index to OpenBoxAdCallback. Opening a box plays its opened
 * animation once, marks its BoxState, increments rewardedCount, adds 50 to 150 coins through
 * WordRepository and posts MessageEvent 12. onPause and onResume touch only boxes that are still
 * closed.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;
import unnamed.OpenBoxAdCallback;
import unnamed.SoundManager;
import unnamed.WordRepository;

public class DailyRewardDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvTip)
    public TextView tvTip;
    /**
     * Order matches the boxes list: index i holds the view of box i + 1.
     */
    @BindViews({R.id.animBox1, R.id.animBox2, R.id.animBox3})
    public LottieAnimationView[] animBoxs;
    @BindView(R.id.rlCoin)
    public RelativeLayout rlCoin;
    @BindView(R.id.tvCoin)
    public TextView tvCoin;

    /**
     * Null until initBoxes runs from onViewBound, which is why onPause and onResume check for
     * null.
     */
    public List<BoxState> boxes;
    public Animation coinAnimation;

    /**
     * It is 0 before any box opens and 1 after the free box; once it reaches 2, taps on boxes do
     * nothing.
     */
    public int rewardedCount = 0;

    // Asset paths of one reward box, closed and opened
    class BoxState {
        public String animPath;
        public String imagesPath;

        public String openedAnimPath;
        public String openedImagesPath;

        public boolean opened;

        public BoxState(String box) {
            // For "box2" this gives anim/daily_reward/box2/box2.json with images in
            // anim/daily_reward/box2/images, and the opened state uses the box2_opened folder the
            // same way.
            animPath = "anim/daily_reward/" + box + "/" + box + ".json";
            imagesPath = "anim/daily_reward/" + box + "/images";

            openedAnimPath = "anim/daily_reward/" + box + "_opened" + "/" + box + "_opened.json";
            openedImagesPath = "anim/daily_reward/" + box + "_opened" + "/images";

            opened = false;
        }
    }

    public static DailyRewardDialogFragment newInstance() {
        return new DailyRewardDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_reward;
    }

    @Override
    public void onViewBound() {
        coinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
        initBoxes();
    }

    public final void initBoxes() {
        boxes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            boxes.add(new BoxState("box" + i));
        }

        // Relies on animBoxs and boxes both holding three entries, since boxes is read with the
        // view index.
        for (int i = 0; i < animBoxs.length; i++) {
            LottieAnimationView anim = animBoxs[i];

            BoxState state = boxes.get(i);
            anim.setAnimation(state.animPath);
            anim.setImageAssetsFolder(state.imagesPath);

            // Closed boxes loop forever. An opened box plays once with repeat count 0.
            anim.setRepeatCount(LottieDrawable.INFINITE);
            anim.playAnimation();
        }
    }

    public final void playBoxOpen(int index) {
        LottieAnimationView anim = animBoxs[index];
        anim.setAnimation(boxes.get(index).openedAnimPath);
        // The images folder is switched together with the animation, so the opened frames load
        // their own images.
        anim.setImageAssetsFolder(boxes.get(index).openedImagesPath);

        anim.setRepeatCount(0);
        anim.playAnimation();

        boxes.get(index).opened = true;

        rewardedCount++;

        giveCoinReward();
    }

    public final void giveCoinReward() {
        SoundManager.getInstance().playSound(R.raw.reward_coin);

        rlCoin.setVisibility(View.VISIBLE);

        // Attaches the scale animation to rlCoin without calling start on it.
        rlCoin.setAnimation(coinAnimation);

        // nextInt(101) returns 0 to 100, so coin ranges from 50 to 150 inclusive.
        int coin = 50 + new Random().nextInt(101);
        tvCoin.setText("+" + coin);

        new WordRepository(getContext()).addCoins(coin);

        EventBus.getDefault().post(new MessageEvent(12));
    }

    // The first box is free, the second one needs an ad to be watched
    @OnClick({R.id.animBox1, R.id.animBox2, R.id.animBox3})
    public void box(View view) {
        // Any other id leaves index at 0.
        int index = 0;
        switch (view.getId()) {
            case R.id.animBox1:
                index = 0;
                break;
            case R.id.animBox2:
                index = 1;
                break;
            case R.id.animBox3:
                index = 2;
                break;
        }

        // commit writes the claim time synchronously, before the box is opened.
        if (rewardedCount == 0) {
            SharedPreferences pref = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
            pref.edit().putLong("reward", System.currentTimeMillis()).commit();

            playBoxOpen(index);

            tvTip.setText(R.string.Reward_TryTomorrow);
        } else if (rewardedCount == 1 && !boxes.get(index).opened) {
            // rewardedCount changes only in playBoxOpen, so every tap on a closed box requests an
            // ad until a second box opens.
            watchAdForBox(index);
        }
    }

    /**
     * The ad callback receives the fragment and the box index, so it can open that box once the ad
     * is done.
     */
    public final void watchAdForBox(int selectedIndex) {
        AdManager.getInstance().showRewardedWithCallback(new OpenBoxAdCallback(this, selectedIndex));
    }

    @OnClick(R.id.rlClose)
    public void close() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        for (int i = 0; i < animBoxs.length; i++) {
            LottieAnimationView anim = animBoxs[i];
            // Opened boxes played once and are left alone; a null list means no box has been set
            // up yet.
            if (boxes == null || !boxes.get(i).opened) {
                anim.resumeAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (int i = 0; i < animBoxs.length; i++) {
            LottieAnimationView anim = animBoxs[i];
            if (boxes == null || !boxes.get(i).opened) {
                anim.pauseAnimation();
            }
        }
    }
}
