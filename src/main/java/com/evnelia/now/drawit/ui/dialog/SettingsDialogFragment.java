/*
 * Shows the settings dialog, with three toggles for music, sound effects and vibration plus
 * buttons for rating, feedback, privacy and closing. onViewBound loads the saved toggle states
 * from the 'config' preferences into the buttons' selected state. Each toggle handler flips that
 * state, applies it to SoundManager or VibrationManager, saves it and logs an analytics event.
 * Each button's selected state is the value these steps share, so it must be flipped first.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.evnelia.now.drawit.ui.PrivacyActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppUtils;
import unnamed.FeedbackMailer;
import unnamed.SoundManager;
import unnamed.VibrationManager;

public class SettingsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.bt_sound)
    public Button btSound;
    @BindView(R.id.bt_sound_effect)
    public Button btSoundEffect;
    @BindView(R.id.bt_vibrate)
    public Button btVibrate;

    /**
     * Set in onViewBound; every click handler that writes preferences depends on it.
     */
    public SharedPreferences prefs;

    public static SettingsDialogFragment newInstance() {
        return new SettingsDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_settings;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();

        prefs = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        // A missing key counts as true, so on a fresh install all three toggles start selected.
        boolean sound = prefs.getBoolean("sound", true);
        boolean soundEffect = prefs.getBoolean("sound_effect", true);
        boolean vibrate = prefs.getBoolean("vibrate", true);
        btSound.setSelected(sound);
        btSoundEffect.setSelected(soundEffect);
        btVibrate.setSelected(vibrate);
    }

    @OnClick(R.id.bt_sound)
    public void sound() {
        // Because the state is flipped first, the manager, the saved value and the logged label
        // all use the new state. For example, a selected button becomes unselected, music is
        // turned off and false is saved.
        btSound.setSelected(!btSound.isSelected());
        SoundManager.getInstance().setMusicEnabled(btSound.isSelected());
        prefs.edit().putBoolean("sound", btSound.isSelected()).commit();
        MobclickAgent.onEvent(getContext(), "dialog_settings_music", "selected:"+btSound.isSelected());
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
    }

    @OnClick(R.id.bt_sound_effect)
    public void soundEffect() {
        btSoundEffect.setSelected(!btSoundEffect.isSelected());
        SoundManager.getInstance().setEffectEnabled(btSoundEffect.isSelected());
        prefs.edit().putBoolean("sound_effect", btSoundEffect.isSelected()).commit();
        MobclickAgent.onEvent(getContext(), "dialog_settings_sound", "selected:"+btSoundEffect.isSelected());
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
    }

    @OnClick(R.id.bt_vibrate)
    public void vibrate() {
        btVibrate.setSelected(!btVibrate.isSelected());
        // Here the preference is saved before VibrationManager is updated, the reverse of the
        // order in the two sound toggles; the short vibrate(20) runs after the new setting is
        // applied.
        prefs.edit().putBoolean("vibrate", btVibrate.isSelected()).commit();
        VibrationManager.getInstance().setEnabled(btVibrate.isSelected());
        MobclickAgent.onEvent(getContext(), "dialog_settings_vibrate", "selected:"+btVibrate.isSelected());
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.bt_rate)
    public void rate() {
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
        MobclickAgent.onEvent(getContext(), "dialog_settings_rate");

        // Uses the same 'rate' key and value that RateDialogFragment writes when its rate button
        // is tapped.
        prefs.edit().putFloat("rate", 0).commit();
        AppUtils.openMarketPage(getContext(), getContext().getPackageName());
    }

    @OnClick(R.id.bt_feedback)
    public void feedback() {
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
        MobclickAgent.onEvent(getContext(), "dialog_settings_feedback");

        // sendFeedback plays the click sound and vibration again, so this tap triggers each of
        // them twice.
        sendFeedback();
    }

    @OnClick(R.id.bt_privacy)
    public void privacy() {
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);
        MobclickAgent.onEvent(getContext(), "dialog_settings_privacy");

        startActivity(new Intent(getActivity(), PrivacyActivity.class));
    }

    public final void sendFeedback(){
        SoundManager.getInstance().playSound(R.raw.sfx_button);
        VibrationManager.getInstance().vibrate(20);

        FeedbackMailer.sendFeedback(getContext());
    }
}
