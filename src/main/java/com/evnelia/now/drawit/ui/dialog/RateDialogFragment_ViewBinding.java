/*
 * Gives the close and rate buttons of RateDialogFragment click listeners built with this binding
 * and the fragment, and keeps both views so that unbind can detach them.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.RateCloseClickListener;
import unnamed.RateClickListener;

public class RateDialogFragment_ViewBinding implements Unbinder {
  public RateDialogFragment target;

  public View viewClose;

  public View viewRate;

  @UiThread
  public RateDialogFragment_ViewBinding(RateDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if either id is missing from the source layout.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new RateCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_rate, "method 'rate'");
    viewRate = view;
    view.setOnClickListener(new RateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment has no bound view fields, so unbind checks and clears the target field
    // directly; a second call finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
  }
}
