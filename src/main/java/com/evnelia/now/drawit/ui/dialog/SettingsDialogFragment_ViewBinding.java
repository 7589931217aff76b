/*
 * Connects SettingsDialogFragment to its layout. The constructor binds the three toggle buttons as
 * both fields and click targets, and also gives the close, rate, feedback and privacy buttons
 * click listeners. Each listener is built with this binding and the fragment, and each clicked
 * view is kept in its own field so that unbind can detach every listener. unbind runs once: it
 * nulls the target, the three button fields and all seven view references, and it throws if called
 * again.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.SettingsCloseClickListener;
import unnamed.SettingsFeedbackClickListener;
import unnamed.SettingsRateClickListener;
import unnamed.SettingsSoundClickListener;
import unnamed.SettingsSoundEffectClickListener;
import unnamed.SettingsVibrateClickListener;
import unnamed.PrivacyClickListener;

public class SettingsDialogFragment_ViewBinding implements Unbinder {
  public SettingsDialogFragment target;

  public View viewSound;

  public View viewSoundEffect;

  public View viewVibrate;

  public View viewClose;

  public View viewRate;

  public View viewFeedback;

  public View viewPrivacy;

  @UiThread
  public SettingsDialogFragment_ViewBinding(SettingsDialogFragment target, View source) {
    this.target = target;

    // The single view variable is reused for every lookup, so each result is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // One lookup per toggle serves both roles: castView throws if the view is not a Button, and
    // the description names the field and method for that error.
    target.btSound = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_sound, "field 'btSound' and method 'sound'"), R.id.bt_sound, "field 'btSound'", Button.class);
    viewSound = view;
    view.setOnClickListener(new SettingsSoundClickListener(this, target));
    target.btSoundEffect = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_sound_effect, "field 'btSoundEffect' and method 'soundEffect'"), R.id.bt_sound_effect, "field 'btSoundEffect'", Button.class);
    viewSoundEffect = view;
    view.setOnClickListener(new SettingsSoundEffectClickListener(this, target));
    target.btVibrate = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_vibrate, "field 'btVibrate' and method 'vibrate'"), R.id.bt_vibrate, "field 'btVibrate'", Button.class);
    viewVibrate = view;
    view.setOnClickListener(new SettingsVibrateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new SettingsCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_rate, "method 'rate'");
    viewRate = view;
    view.setOnClickListener(new SettingsRateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_feedback, "method 'feedback'");
    viewFeedback = view;
    view.setOnClickListener(new SettingsFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_privacy, "method 'privacy'");
    viewPrivacy = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is set to null, and
    // that null marks the binding as already unbound.
    SettingsDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btSound = null;
    target.btSoundEffect = null;
    target.btVibrate = null;

    viewSound.setOnClickListener(null);
    viewSound = null;
    viewSoundEffect.setOnClickListener(null);
    viewSoundEffect = null;
    viewVibrate.setOnClickListener(null);
    viewVibrate = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
