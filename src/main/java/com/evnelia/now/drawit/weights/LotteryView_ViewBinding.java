/*
 * Binding that ButterKnife uses for LotteryView. It fills the wheel and ad fields, keeps the pin
 * view and gives it a click listener built from this binding and the target; unbind clears the
 * fields and detaches that listener.
 */
package com.evnelia.now.drawit.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.SpinClickListener;

public class LotteryView_ViewBinding implements Unbinder {
  public LotteryView target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  public View spinView;

  @UiThread
  public LotteryView_ViewBinding(final LotteryView target, View source) {
    this.target = target;

    View view;
    target.ivSpinnerBg = Utils.findRequiredViewAsType(source, R.id.iv_spinner_bg, "field 'ivSpinnerBg'", ImageView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_spin_pin, "method 'spin'");
    spinView = view;
    view.setOnClickListener(new SpinClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpinnerBg = null;
    target.tvAd = null;

    // Detaching the listener stops taps from reaching the cleared target.
    spinView.setOnClickListener(null);
    spinView = null;
  }
}
