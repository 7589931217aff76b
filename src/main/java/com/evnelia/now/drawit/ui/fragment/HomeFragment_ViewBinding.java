/*
 * Connects a HomeFragment to the views in its inflated layout and wires their clicks. The
 * constructor looks up each required view by resource ID and stores typed references on the
 * fragment. It also attaches a click listener to eight views and keeps each of those views in a
 * field of its own. unbind() reverses this: it drops the fragment reference, nulls the fragment's
 * view fields and detaches each listener. The constructor runs on the UI thread before the
 * fragment uses its views, and unbind may be called only once.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

import unnamed.HomeDailyRewardClickListener;
import unnamed.HomeNameClickListener;
import unnamed.HomePlayClickListener;
import unnamed.HomeRoleClickListener;
import unnamed.HomeSettingClickListener;
import unnamed.HomeVipClickListener;
import unnamed.HomeWordClickListener;
import unnamed.RemoveAdClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here means the bindings were
   * already released, which is exactly what unbind tests.
   */
  public HomeFragment target;

  /**
   * The clicked views are held here rather than read back from the fragment, so unbind can still
   * detach their listeners after nulling the fragment's fields; the play, name-edit and VIP views
   * have no fragment field at all.
   */
  public View removeAdView;

  public View roleView;

  public View dailyRewardView;

  public View settingView;

  public View wordView;

  public View playView;

  public View editNameView;

  public View vipView;

  /**
   * source is the root searched for every ID; if an ID is missing or its view has the wrong class,
   * the ButterKnife lookup throws and binding stops partway, with the fields assigned before that
   * point left set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a fragment field and takes a click listener, so one
    // lookup serves the cast, the stored reference and the wiring.
    View view;
    // tmpView is kept as a plain View, so it is found without a cast and any view class at that ID
    // is accepted.
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    // The description names both the field and the handler, so a lookup failure says everything
    // that depended on this view.
    view = Utils.findRequiredView(source, R.id.tv_remove_ad, "field 'tvRemoveAd' and method 'removeAd'");
    target.tvRemoveAd = Utils.castView(view, R.id.tv_remove_ad, "field 'tvRemoveAd'", TextView.class);
    removeAdView = view;
    // Each listener receives this binding and the fragment; the view is stored in removeAdView
    // first so unbind can reach it later.
    view.setOnClickListener(new RemoveAdClickListener(this, target));
    target.tvRemoveAdYellow = Utils.findRequiredViewAsType(source, R.id.tv_remove_ad_yellow, "field 'tvRemoveAdYellow'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvEx = Utils.findRequiredViewAsType(source, R.id.tv_ex, "field 'tvEx'", TextView.class);
    target.tvCoinWordTip = Utils.findRequiredViewAsType(source, R.id.tv_coin_word_tip, "field 'tvCoinWordTip'", TextView.class);
    // The role animation also acts as a button: it is cast to LottieAnimationView for the fragment
    // and given its own click listener.
    view = Utils.findRequiredView(source, R.id.anim_role, "field 'roleLottieAnimView' and method 'role'");
    target.roleLottieAnimView = Utils.castView(view, R.id.anim_role, "field 'roleLottieAnimView'", LottieAnimationView.class);
    roleView = view;
    view.setOnClickListener(new HomeRoleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_daily_reward, "field 'tvDailyReward' and method 'dailyReward'");
    target.tvDailyReward = Utils.castView(view, R.id.tv_daily_reward, "field 'tvDailyReward'", TextView.class);
    dailyRewardView = view;
    view.setOnClickListener(new HomeDailyRewardClickListener(this, target));
    target.animArrow = Utils.findRequiredViewAsType(source, R.id.anim_arrow, "field 'animArrow'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'setting'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new HomeSettingClickListener(this, target));
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_word, "field 'btWord' and method 'word'");
    target.btWord = Utils.castView(view, R.id.bt_word, "field 'btWord'", Button.class);
    wordView = view;
    view.setOnClickListener(new HomeWordClickListener(this, target));
    target.rlBtWord = Utils.findRequiredViewAsType(source, R.id.rl_bt_word, "field 'rlBtWord'", RelativeLayout.class);
    target.rlWordTip = Utils.findRequiredViewAsType(source, R.id.rl_word_tip, "field 'rlWordTip'", RelativeLayout.class);
    // The play container, name-edit icon and VIP row are click targets only, so they are found as
    // plain views and never cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_bt_play, "method 'play'");
    playView = view;
    view.setOnClickListener(new HomePlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_name_edit, "method 'editName'");
    editNameView = view;
    view.setOnClickListener(new HomeNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'vip'");
    vipView = view;
    view.setOnClickListener(new HomeVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the steps below can still
    // reach the fragment.
    HomeFragment target = this.target;
    // A second call finds target null and throws here, before touching the listener fields; the
    // first call left those null, so going further would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmpView = null;
    target.tvRemoveAd = null;
    target.tvRemoveAdYellow = null;
    target.tvCoin = null;
    target.tvSkip = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvEx = null;
    target.tvCoinWordTip = null;
    target.roleLottieAnimView = null;
    target.tvDailyReward = null;
    target.animArrow = null;
    target.tvSetting = null;
    target.tvPlay = null;
    target.btWord = null;
    target.rlBtWord = null;
    target.rlWordTip = null;

    // Listeners are removed after the fragment fields are cleared; setting each to null means the
    // views stop holding listeners that reference this binding and the fragment.
    removeAdView.setOnClickListener(null);
    removeAdView = null;
    roleView.setOnClickListener(null);
    roleView = null;
    dailyRewardView.setOnClickListener(null);
    dailyRewardView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    wordView.setOnClickListener(null);
    wordView = null;
    playView.setOnClickListener(null);
    playView = null;
    editNameView.setOnClickListener(null);
    editNameView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
