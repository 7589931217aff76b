/*
 * Attaches a GameOverFragment to its layout: the constructor fills nine of the fragment's view
 * fields by id and puts click listeners on the skip and continue buttons. Each listener holds both
 * this binding and the fragment. unbind() may run only once; it nulls the fragment's fields and
 * removes both listeners. The two button views are kept until then only so their listeners can be
 * removed.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.GameOverContinueClick;
import unnamed.SkipClickListener;

public class GameOverFragment_ViewBinding implements Unbinder {
  public GameOverFragment target;

  public View skipView;

  public View continueView;

  @UiThread
  public GameOverFragment_ViewBinding(final GameOverFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // tmpView is looked up without a type check because the plain View result is assigned
    // directly; every other field is checked against its class, and a mismatch throws.
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    target.ivRibbon = Utils.findRequiredViewAsType(source, R.id.iv_ribbon, "field 'ivRibbon'", ImageView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // The quoted text names the target method in the error thrown if bt_skip is missing. The view
    // itself is kept in skipView so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.bt_skip, "method 'skip'");
    skipView = view;
    view.setOnClickListener(new SkipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'clickContinue'");
    continueView = view;
    view.setOnClickListener(new GameOverContinueClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind() fails at the check above
    // instead of touching the fields again.
    this.target = null;

    target.recyclerView = null;
    target.tvLevel = null;
    target.progressBar = null;
    target.tvCoin = null;
    target.tmpView = null;
    target.ivRibbon = null;
    target.llCenter = null;
    target.rlBottom = null;
    target.rlTitle = null;

    skipView.setOnClickListener(null);
    skipView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
