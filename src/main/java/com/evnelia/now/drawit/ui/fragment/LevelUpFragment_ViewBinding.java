/*
 * Binds a LevelUpFragment's layout to its fields and wires two click targets, the ad container and
 * the close text. The constructor fills eleven fragment fields by resource ID and stores the two
 * clicked views in this binding so unbind can detach their listeners. unbind clears the target
 * first, nulls every fragment field, then removes both listeners; a repeated call throws instead
 * of running twice.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

import unnamed.LevelUpCloseClickListener;
import unnamed.LevelUpDoubleCoinClickListener;

public class LevelUpFragment_ViewBinding implements Unbinder {
  public LevelUpFragment target;

  public View doubleCoinView;

  public View closeView;

  /**
   * Lookups run in a fixed order; a missing or wrongly typed view throws at that point, leaving
   * the fields set before it in place and those after it unassigned.
   */
  @UiThread
  public LevelUpFragment_ViewBinding(final LevelUpFragment target, View source) {
    this.target = target;

    View view;
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // tmpView needs no particular class, so it is looked up without a cast.
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    target.animLevelUp = Utils.findRequiredViewAsType(source, R.id.anim_level_up, "field 'animLevelUp'", LottieAnimationView.class);
    // rl_ad is both a RelativeLayout field and the doubleCoin click target, so one lookup feeds
    // the cast, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.rl_ad, "field 'rlAd' and method 'doubleCoin'");
    target.rlAd = Utils.castView(view, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    doubleCoinView = view;
    view.setOnClickListener(new LevelUpDoubleCoinClickListener(this, target));
    // The close text follows the same pattern: stored on the fragment as tvClose and kept in
    // closeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'close'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new LevelUpCloseClickListener(this, target));
    target.tvCoinBg = Utils.findRequiredViewAsType(source, R.id.tv_coin_bg, "field 'tvCoinBg'", TextView.class);
    target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rl_coin, "field 'rlCoin'", RelativeLayout.class);
    target.animRole = Utils.findRequiredViewAsType(source, R.id.anim_role, "field 'animRole'", LottieAnimationView.class);
    target.animSmallParts = Utils.findRequiredViewAsType(source, R.id.anim_small_parts, "field 'animSmallParts'", LottieAnimationView.class);
    target.tvLevelUp = Utils.findRequiredViewAsType(source, R.id.tv_level_up, "field 'tvLevelUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelUpFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-null listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvCoin = null;
    target.tmpView = null;
    target.animLevelUp = null;
    target.rlAd = null;
    target.tvClose = null;
    target.tvCoinBg = null;
    target.rlCoin = null;
    target.animRole = null;
    target.animSmallParts = null;
    target.tvLevelUp = null;

    // Only the two views given listeners need detaching; the other nine are simply dropped from
    // the fragment.
    doubleCoinView.setOnClickListener(null);
    doubleCoinView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
