/*
 * Gives the close and pay buttons of RemoveAdsDialogFragment click listeners built with this
 * binding and the fragment, and keeps both views so that unbind can detach them.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.RemoveAdsCloseClickListener;
import unnamed.RemoveAdsPayClickListener;

public class RemoveAdsDialogFragment_ViewBinding implements Unbinder {
  public RemoveAdsDialogFragment target;

  public View viewClose;

  public View viewPay;

  @UiThread
  public RemoveAdsDialogFragment_ViewBinding(RemoveAdsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new RemoveAdsCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'pay'");
    viewPay = view;
    view.setOnClickListener(new RemoveAdsPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // No fragment fields are bound, so only the target reference is checked and cleared; calling
    // unbind twice throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
