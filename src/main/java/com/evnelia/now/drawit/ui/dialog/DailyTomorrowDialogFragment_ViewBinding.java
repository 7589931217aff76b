/*
 * Attaches the close listener to rlClose and keeps that view so unbind can remove it; unbind drops
 * the target and throws IllegalStateException on a repeat call.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.DailyTomorrowCloseClickListener;

public class DailyTomorrowDialogFragment_ViewBinding implements Unbinder {
    public DailyTomorrowDialogFragment target;

    public View closeView;

    @UiThread
    public DailyTomorrowDialogFragment_ViewBinding(final DailyTomorrowDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if rlClose is absent; the string names the close method in that
        // error.
        view = Utils.findRequiredView(source, R.id.rlClose, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DailyTomorrowCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
