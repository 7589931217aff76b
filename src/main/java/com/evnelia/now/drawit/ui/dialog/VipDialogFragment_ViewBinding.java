/*
 * Wires a VipDialogFragment to its layout: the constructor stores two layouts in the fragment's
 * fields and puts a click listener on each of the week, month and cancel views. Each listener
 * holds both this binding and the fragment. unbind() may run only once; it clears the fragment's
 * fields and removes the three listeners, so the views no longer hold the fragment.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.CancelClickListener;
import unnamed.MonthClickListener;
import unnamed.WeekClickListener;

public class VipDialogFragment_ViewBinding implements Unbinder {
  public VipDialogFragment target;

  /**
   * Kept only so unbind() can remove the listener set on this view; monthView and cancelView are
   * kept for the same reason.
   */
  public View weekView;

  public View monthView;

  public View cancelView;

  @UiThread
  public VipDialogFragment_ViewBinding(final VipDialogFragment target, View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.week, "method 'week'");
    weekView = view;
    view.setOnClickListener(new WeekClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.month, "method 'month'");
    monthView = view;
    view.setOnClickListener(new MonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialogFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.llContext = null;

    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
