/*
 * Fills animError and rlContext of AdsErrorDialogFragment from the inflated view and nulls them
 * again on unbind. No listeners are set here, because the fragment attaches its own. target is
 * cleared on the first unbind, so a second call throws IllegalStateException.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

public class AdsErrorDialogFragment_ViewBinding implements Unbinder {
    public AdsErrorDialogFragment target;

    @UiThread
    public AdsErrorDialogFragment_ViewBinding(AdsErrorDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent or has another view type.
        target.animError = Utils.findRequiredViewAsType(source, R.id.animError, "field 'animError'", LottieAnimationView.class);
        target.rlContext = Utils.findRequiredViewAsType(source, R.id.rlContext, "field 'rlContext'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdsErrorDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animError = null;
        target.rlContext = null;
    }
}
