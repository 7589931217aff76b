/*
 * Connects AdDialogFragment to its inflated view. It fills ivImage and tvTip, attaches click
 * listeners to the install and close views, and keeps those views so unbind can detach the
 * listeners. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.CloseAdClickListener;
import unnamed.InstallAdClickListener;

public class AdDialogFragment_ViewBinding implements Unbinder {
    public AdDialogFragment target;

    public View installView;
    public View closeView;

    @UiThread
    public AdDialogFragment_ViewBinding(final AdDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or has another type; the string names
        // the field in that error.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llInstall, "method 'installAd'");
        installView = view;
        // The listener receives both this binding and the fragment it routes the click to.
        view.setOnClickListener(new InstallAdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rlClose, "method 'close'");
        closeView = view;
        view.setOnClickListener(new CloseAdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AdDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTip = null;

        // Listeners are removed before the views are dropped, so the views no longer hold the
        // binding or the fragment.
        installView.setOnClickListener(null);
        installView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
