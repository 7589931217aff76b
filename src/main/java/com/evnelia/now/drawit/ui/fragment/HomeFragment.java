/*
 * Runs the home screen. It shows the coin account that the presenter delivers through showAccount,
 * starts the button animations, and opens purchase, reward, settings, name and tip dialogs as
 * child fragments keyed by tag. A dialog is opened only when no fragment under its tag is already
 * showing one. When the stored auto-dialog time gives a nonzero day count, the screen opens the
 * daily reward dialog or the VIP dialog on its own. Between initData and onDestroy it listens on
 * the default EventBus, and button clicks from the remove-ads and new-word-tip dialogs come back
 * through onClick.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.evnelia.now.drawit.base.BaseMvpFragment;
import com.evnelia.now.drawit.model.bean.BaseRole;
import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment;
import com.evnelia.now.drawit.ui.dialog.DailyTomorrowDialogFragment;
import com.evnelia.now.drawit.ui.dialog.EditNameDialogFragment;
import com.evnelia.now.drawit.ui.dialog.NewWordTipDialogFragment;
import com.evnelia.now.drawit.ui.dialog.NoCoinDialogFragment;
import com.evnelia.now.drawit.ui.dialog.RemoveAdsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.SettingsDialogFragment;
import com.evnelia.now.drawit.ui.dialog.VipDialogFragment;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.CoinAccount;
import unnamed.DailyRewardAnimationListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HomePresenter;
import unnamed.HomePresenterImpl;
import unnamed.HomeView;
import unnamed.LevelManager;
import unnamed.MessageEvent;
import unnamed.NewWordTipDismissListener;
import unnamed.PlayAnimationListener;
import unnamed.PlayEndAnimationListener;
import unnamed.RoleRegistry;
import unnamed.SoundManager;
import unnamed.VibrationManager;
import unnamed.AppUtils;
import unnamed.WordAnimationListener;

/**
 * Besides acting as the presenter's view, it is the click listener handed to the remove-ads and
 * new-word-tip dialogs it creates.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter>
        implements HomeView, BaseDialogFragment.ClickListener {

    @BindView(R.id.tmp_view)
    public View tmpView;
    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.tv_daily_reward)
    public TextView tvDailyReward;
    @BindView(R.id.tv_remove_ad)
    public TextView tvRemoveAd;
    @BindView(R.id.tv_remove_ad_yellow)
    public TextView tvRemoveAdYellow;
    @BindView(R.id.tv_setting)
    public TextView tvSetting;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.rl_bt_word)
    public RelativeLayout rlBtWord;
    @BindView(R.id.bt_word)
    public Button btWord;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_ex)
    public TextView tvEx;
    @BindView(R.id.anim_arrow)
    public LottieAnimationView animArrow;
    @BindView(R.id.rl_word_tip)
    public RelativeLayout rlWordTip;
    @BindView(R.id.tv_coin_word_tip)
    public TextView tvCoinWordTip;
    @BindView(R.id.anim_role)
    public LottieAnimationView roleLottieAnimView;

    /**
     * Kept so updateWordButton can detach its listener before clearing the animation.
     */
    public Animation wordAnimation;
    public Animation playAnimation;
    /**
     * Loaded with its listener in startAnimations but not started there.
     */
    public Animation playEndAnimation;
    /**
     * Opened lazily from the "config" file. initData and isRewardReady each create it when it is
     * still null, and checkDailyDialogs relies on initData having done so.
     */
    public SharedPreferences preferences;
    public Animation dailyRewardAnimation;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initData must not run again before onDestroy.
        EventBus.getDefault().register(this);

        if (preferences == null)
            preferences = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);

        // tmpView is made visible here only when a banner is already showing; events 3 and 6 later
        // show and hide it.
        if (AdManager.getInstance().isBannerVisible())
            tmpView.setVisibility(View.VISIBLE);

        presenter.refresh();
        updateRemoveAdVisibility();

        startAnimations();

        // Must come after the preferences are loaded above, because checkDailyDialogs reads them
        // without a null check.
        checkDailyDialogs();
    }

    /**
     * While ads are disabled, both remove-ad labels are hidden and their animations cleared first,
     * so nothing keeps animating the hidden views. Otherwise the labels are shown again, but any
     * animation cleared earlier is not restarted.
     */
    public final void updateRemoveAdVisibility() {
        if (AdManager.getInstance().isAdsDisabled()) {
            tvRemoveAd.clearAnimation();
            tvRemoveAdYellow.clearAnimation();
            tvRemoveAd.setVisibility(View.GONE);
            tvRemoveAdYellow.setVisibility(View.GONE);
        } else {
            tvRemoveAd.setVisibility(View.VISIBLE);
            tvRemoveAdYellow.setVisibility(View.VISIBLE);
        }
    }

    public final void checkDailyDialogs() {
        // Both keys hold a millisecond timestamp, or -1 when nothing has been stored yet.
        long lastDailyAutoDateTime = preferences.getLong("daily_auto_dialog", -1);
        long lastRewardDateTime = preferences.getLong("reward", -1);

        final long days = AppUtils.daysBetween(System.currentTimeMillis(), lastDailyAutoDateTime);
        // The current time is saved before the dialog is chosen. So a VIP whose reward day count
        // is zero still uses up the check and sees no dialog.
        if (days != 0) {
            // commit() writes synchronously, so the new time is stored before any dialog opens.
            preferences.edit().putLong("daily_auto_dialog", System.currentTimeMillis()).commit();
            if (presenter.isVip()) {
                final long days1 = AppUtils.daysBetween(System.currentTimeMillis(), lastRewardDateTime);
                if (days1 != 0) {
                    MobclickAgent.onEvent(getContext(), "home_daily_auto_dialog", "daily_reward_dialog");
                    showDailyRewardDialog();
                }
            } else {
                MobclickAgent.onEvent(getContext(), "home_daily_auto_dialog", "vip_dialog");
                showVipDialog();
            }
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenterImpl();
    }

    /**
     * Called from initData; each run loads new Animation objects and replaces playAnimation and
     * playEndAnimation.
     */
    public final void startAnimations() {
        // The cast requires bg_anim_headset to be a frame-animation drawable, or it throws
        // ClassCastException.
        final AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.bg_anim_headset);
        tvSetting.setBackground(animationDrawable);// 设置背景
        animationDrawable.start();

        final Animation remove_ad_animation = AnimationUtils.loadAnimation(getContext(), R.anim.remove_ad_anim);
        final Animation remove_ad_animation_yellow = AnimationUtils.loadAnimation(getContext(), R.anim.remove_ad_anim_yellow);
        tvRemoveAd.startAnimation(remove_ad_animation);
        tvRemoveAdYellow.startAnimation(remove_ad_animation_yellow);

        playAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.play_anim);
        playAnimation.setAnimationListener(new PlayAnimationListener(this));
        playEndAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.play_anim_end);
        playEndAnimation.setAnimationListener(new PlayEndAnimationListener(this));
        tvPlay.startAnimation(playAnimation);
    }

    @Override
    public void showAccount(CoinAccount account) {
        tvCoin.setText(account.getCoins() + "");
        tvSkip.setText(account.getSkip() + "");
        tvName.setText(account.getName());
        tvLevel.setText("LV." + account.getLevel());
        // Shows experience against the amount LevelManager requires for the current level; for
        // example, 30 exp at level 2 with 100 required reads ex:30/100.
        tvEx.setText("ex:" + account.getExp() + "/" + LevelManager.getInstance().getExpForLevel(account.getLevel()));
        // With enough coins for a word, the button is highlighted and the new-word tip dialog may
        // open. Otherwise the tip shows the shortfall: a cost of 20 with 5 coins gives "15 "
        // followed by the cost_1 string.
        if (account.getCoins() >= presenter.getWordCost()) {
            tvCoinWordTip.setText(R.string.cost_2);
            updateWordButton(true);
            showNewWordTipDialog();
        } else {
            updateWordButton(false);
            int remain = presenter.getWordCost() - account.getCoins();
            tvCoinWordTip.setText(remain + " " + getString(R.string.cost_1));
        }
        // Rechecked on each account update, as well as in initData and on event 6.
        updateRemoveAdVisibility();

        // The daily reward label shows only for a VIP account; it is highlighted only if the
        // stored reward date also allows it.
        tvDailyReward.setVisibility(account.getVip() ? View.VISIBLE : View.GONE);
        // 如果daily reward可用
        if (account.getVip())
            updateDailyRewardBackground(isRewardReady());
        else
            updateDailyRewardBackground(false);

        // The role's Lottie json and image folder are swapped in and played on every account
        // update, so a role change shows after the next refresh.
        BaseRole role = RoleRegistry.getInstance().getRole(account.getRoleId());
        roleLottieAnimView.setAnimation(role.imgHomeJson);
        roleLottieAnimView.setImageAssetsFolder(role.imgHomeJsonFolder);
        roleLottieAnimView.playAnimation();// 启动动画
    }

    // 是否需要更新daily reward 的背景
    public final void updateDailyRewardBackground(boolean highlight) {
        // Turning the highlight off detaches the listener before clearAnimation, so the listener
        // does not react when the clear ends the animation. Turning it on loads a new animation
        // and listener on every call, replacing the running one.
        if (!highlight) {
            if (dailyRewardAnimation != null)
                dailyRewardAnimation.setAnimationListener(null);
            tvDailyReward.clearAnimation();
            tvDailyReward.setBackgroundResource(R.drawable.shape_corners);
        } else {
            tvDailyReward.setBackgroundResource(R.drawable.shape_corners_shadow);
            dailyRewardAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bt_anim);
            dailyRewardAnimation.setAnimationListener(new DailyRewardAnimationListener(this));
            tvDailyReward.startAnimation(dailyRewardAnimation);
        }
    }

    /**
     * Same on/off pattern as updateDailyRewardBackground, applied to btWord with its own
     * background shapes and wordAnimation.
     */
    public final void updateWordButton(boolean highlight) {
        if (!highlight) {
            if (wordAnimation != null)
                wordAnimation.setAnimationListener(null);
            btWord.clearAnimation();
            btWord.setBackgroundResource(R.drawable.shape_bt_play);
        } else {
            btWord.setBackgroundResource(R.drawable.shape_bt_play_shadow);
            wordAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bt_anim);
            wordAnimation.setAnimationListener(new WordAnimationListener(this));
            btWord.startAnimation(wordAnimation);
        }
    }

    public final void showEditNameDialog(String name) {
        DialogFragment dialogFragment = (EditNameDialogFragment) getChildFragmentManager().findFragmentByTag("edit_name");
        // Every show method here follows this shape: look up the tag and add a new instance under
        // it only when no fragment exists or its dialog is not showing, so a dialog already on
        // screen is not opened twice.
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            EditNameDialogFragment.newInstance(name).show(getChildFragmentManager(), "edit_name");
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the cases below may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Types not listed here, including the 4, 7 and 8 posted from the dialogs, are ignored by
        // this subscriber.
        switch (event.type) {
            case 3:
                tmpView.setVisibility(View.VISIBLE);
                break;
            case 6:
                tmpView.setVisibility(View.GONE);
                updateRemoveAdVisibility();
                break;
            case 9:// 显示画图界面
                startFragment(WordsFragment.newInstance());
                break;
            case 10:// 更新名字
                // Passes the "name" string from the event's data to the presenter.
                presenter.setName(event.getData().getString("name"));
                break;
            case 12:// 刷新账户
                presenter.refresh();
                break;
        }
    }

    public final void showDailyRewardDialog() {
        DialogFragment dialogFragment = (DailyRewardDialogFragment) getChildFragmentManager().findFragmentByTag("daily_reward");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            DailyRewardDialogFragment.newInstance().show(getChildFragmentManager(), "daily_reward");
    }

    public final void showDailyTomorrowDialog() {
        DialogFragment dialogFragment = (DailyTomorrowDialogFragment)
                getChildFragmentManager().findFragmentByTag("daily_tomorrow");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            DailyTomorrowDialogFragment.newInstance().show(getChildFragmentManager(), "daily_tomorrow");
    }

    public final void showNewWordTipDialog() {
        // The tip is shown only while this fragment is on top and the word button is still
        // visible. This method hides that button itself, so after it has run it returns early
        // until something makes rlBtWord visible again.
        if (!(getTopFragment() instanceof HomeFragment)) return;
        if (rlBtWord.getVisibility() == View.INVISIBLE)
            return;
        // If any of the seven other home dialogs is on screen, the tip is not opened over it.
        if (!isSettingsShown() &&
                !isDailyTomorrowShown() &&
                !isDailyRewardShown() &&
                !isEditNameShown() &&
                !isVipShown() &&
                !isRemoveAdsShown() &&
                !isNoCoinShown()) {
            // The word tip and button are hidden even when the lookup below finds the tip dialog
            // already showing.
            rlWordTip.setVisibility(View.INVISIBLE);
            rlBtWord.setVisibility(View.INVISIBLE);
            DialogFragment dialogFragment = (NewWordTipDialogFragment)
                    getChildFragmentManager().findFragmentByTag("new_word_tip");
            if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing())) {
                BaseDialogFragment newWordTipDialogFragment = NewWordTipDialogFragment.newInstance();
                newWordTipDialogFragment.show(getChildFragmentManager(), "new_word_tip");
                // Clicks on the dialog's word button come back to onClick, which runs word() and
                // dismisses the dialog.
                newWordTipDialogFragment.setOnClickListener(this);
                newWordTipDialogFragment.setOnDismissListener(new NewWordTipDismissListener(this));
            }
        }
    }

    public final void showNoCoinDialog() {
        DialogFragment dialogFragment = (NoCoinDialogFragment)
                getChildFragmentManager().findFragmentByTag("no_coin");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            NoCoinDialogFragment.newInstance().show(getChildFragmentManager(), "no_coin");
    }

    public final void showRemoveAdsDialog() {
        DialogFragment dialogFragment = (RemoveAdsDialogFragment) getChildFragmentManager().findFragmentByTag("remove_ads");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing())) {
            BaseDialogFragment removeAdsDialogFragment = RemoveAdsDialogFragment.newInstance();
            removeAdsDialogFragment.show(getChildFragmentManager(), "remove_ads");
            // Registers this fragment so the pay button is handled in onClick.
            removeAdsDialogFragment.setOnClickListener(this);
        }
    }

    /**
     * 判断Reward是否可用
     */
    public final boolean isRewardReady() {
        // Loads the preferences itself because it is also reached from showAccount and from the
        // daily reward click, not only after initData.
        if (preferences == null)
            preferences = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        long lastRewardDateTime = preferences.getLong("reward", -1);
        final long days = AppUtils.daysBetween(System.currentTimeMillis(), lastRewardDateTime);
        // The reward is ready when the stored reward time gives a nonzero day count; if nothing is
        // stored, the key reads as -1.
        return days != 0;
    }

    public final boolean isEditNameShown() {
        return isDialogShowing("edit_name");
    }

    public final boolean isNoCoinShown() {
        return isDialogShowing("no_coin");
    }

    public final boolean isDailyRewardShown() {
        return isDialogShowing("daily_reward");
    }

    public final boolean isDailyTomorrowShown() {
        return isDialogShowing("daily_tomorrow");
    }

    public final boolean isDialogShowing(String tag) {
        DialogFragment dialogFragment =
                (DialogFragment) getChildFragmentManager().findFragmentByTag(tag);
        // A tag with no fragment gives false; otherwise the result is whether that fragment's
        // dialog is showing.
        return dialogFragment != null && (dialogFragment == null || dialogFragment.getDialog().isShowing());
    }

    public final boolean isSettingsShown() {
        return isDialogShowing("settings");
    }

    public final boolean isVipShown() {
        return isDialogShowing("vip");
    }

    public final boolean isRemoveAdsShown() {
        return isDialogShowing("remove_ads");
    }

    public final void showSettingsDialog() {
        DialogFragment dialogFragment = (SettingsDialogFragment) getChildFragmentManager()
                .findFragmentByTag("settings");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            SettingsDialogFragment.newInstance().show(getChildFragmentManager(), "settings");
    }

    public final void showVipDialog() {
        DialogFragment dialogFragment = (VipDialogFragment) getChildFragmentManager().findFragmentByTag("vip");
        if (dialogFragment == null || (dialogFragment != null && !dialogFragment.getDialog().isShowing()))
            VipDialogFragment.newInstance().show(getChildFragmentManager(), "vip");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @OnClick(R.id.tv_daily_reward)
    public void dailyReward() {
        boolean rewardReady = isRewardReady();

        // A ready reward opens DailyRewardDialogFragment and otherwise
        // DailyTomorrowDialogFragment; the click is logged as "true" or "tomorrow" to match.
        if (rewardReady) {
            MobclickAgent.onEvent(getContext(), "home_daily_reward", true + "");
            showDailyRewardDialog();
        } else {
            MobclickAgent.onEvent(getContext(), "home_daily_reward", "tomorrow");
            showDailyTomorrowDialog();
        }
    }

    @OnClick(R.id.iv_name_edit)
    public void editName() {
        MobclickAgent.onEvent(getContext(), "home_edit_name");
        // The current label text, trimmed, becomes the dialog's starting name.
        showEditNameDialog(tvName.getText().toString().trim());
    }

    @OnClick(R.id.bt_word)
    public void word() {
        // The coin count and cost come from the presenter, not the labels. Because onClick also
        // calls this method, a tap in the tip dialog gets the same check.
        if (presenter.getCoin() >= presenter.getWordCost()) {
            SoundManager.getInstance().playSound(R.raw.charsound);
            VibrationManager.getInstance().vibrate(20L);
            MobclickAgent.onEvent(getContext(), "home_word", "level:" + tvLevel.getText().toString());

            startFragment(WordsFragment.newInstance());
        } else {
            MobclickAgent.onEvent(getContext(), "home_no_coin_dialog", "coin:" + tvCoin.getText().toString());
            showNoCoinDialog();
        }
    }

    @OnClick(R.id.rl_bt_play)
    public void play() {
        // Unlike word(), starting the find screen has no coin check.
        SoundManager.getInstance().playSound(R.raw.charsound);
        VibrationManager.getInstance().vibrate(20L);
        MobclickAgent.onEvent(getContext(), "home_play", tvLevel.getText().toString());

        startFragment(FindFragment.newInstance());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The account is refreshed each time the home screen shows again, as after a game.
        presenter.refresh();

        // The Lottie animations are resumed here and paused in onSupportInvisible, so they run
        // only while this screen is visible.
        roleLottieAnimView.resumeAnimation();
        animArrow.resumeAnimation();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        roleLottieAnimView.pauseAnimation();
        animArrow.pauseAnimation();
    }

    @OnClick(R.id.anim_role)
    public void role() {
        SoundManager.getInstance().playSound(R.raw.charsound);
        VibrationManager.getInstance().vibrate(20L);
        MobclickAgent.onEvent(getContext(), "home_daily_role");
        // Unlike the other screens started here, this one is opened with the SINGLETOP launch
        // mode.
        startFragment(RoleFragment.newInstance(), SINGLETOP);
    }

    @OnClick(R.id.tv_setting)
    public void setting() {
        MobclickAgent.onEvent(getContext(), "home_daily_settings");
        showSettingsDialog();
    }

    @OnClick(R.id.rl_vip)
    public void vip() {
        MobclickAgent.onEvent(getContext(), "home_vip", "vip:" + presenter.isVip());
        showVipDialog();
    }

    @OnClick(R.id.tv_remove_ad)
    public void removeAd() {
        MobclickAgent.onEvent(getContext(), "home_remove_ads");
        showRemoveAdsDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so the bus stops delivering events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(BaseDialogFragment fragment, View view) {
        // Only the two dialogs that were given this listener are handled, and for each only one
        // button id; other clicks are ignored.
        if (fragment instanceof RemoveAdsDialogFragment) {
            if (view.getId() == R.id.bt_pay) {
                MobclickAgent.onEvent(getContext(), "dialog_remove_ads_pay");
                // 4: buy ad removal
                EventBus.getDefault().post(new MessageEvent(4));
                // The dialog closes right after the event is posted, without waiting for any
                // purchase result.
                fragment.dismiss();
            }
        } else if (fragment instanceof NewWordTipDialogFragment) {
            if (view.getId() == R.id.bt_word) {
                // word() repeats the coin check, so a tap here can still end in the no-coin
                // dialog; the tip dialog is dismissed either way.
                word();
                fragment.dismiss();
            }
        }
    }
}
