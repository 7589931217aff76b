/*
 * Wires DailyRewardDialogFragment to its inflated view. It fills tvTip, rlCoin and tvCoin, puts a
 * separate click listener on each of the three box views and the close view, and builds animBoxs
 * from the same three box views. The listener views are kept in fields so unbind can detach them.
 * unbind also nulls the fragment's fields and throws IllegalStateException on a second call.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

import unnamed.DailyRewardBox2ClickListener;
import unnamed.DailyRewardBox3ClickListener;
import unnamed.DailyRewardClickListener;
import unnamed.DailyRewardCloseClickListener;

public class DailyRewardDialogFragment_ViewBinding implements Unbinder {
    public DailyRewardDialogFragment target;

    public View box1View;
    public View box2View;
    public View box3View;
    public View closeView;

    @UiThread
    public DailyRewardDialogFragment_ViewBinding(DailyRewardDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.rlCoin = Utils.findRequiredViewAsType(source, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        // Each box is looked up twice: here as a plain View for its listener, and below typed as
        // LottieAnimationView for the array.
        view = Utils.findRequiredView(source, R.id.animBox1, "method 'box'");
        box1View = view;
        view.setOnClickListener(new DailyRewardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.animBox2, "method 'box'");
        box2View = view;
        view.setOnClickListener(new DailyRewardBox2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.animBox3, "method 'box'");
        box3View = view;
        view.setOnClickListener(new DailyRewardBox3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rlClose, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DailyRewardCloseClickListener(this, target));
        // Utils.arrayOf keeps argument order, so animBoxs[0] to [2] are animBox1 to animBox3,
        // matching the indexes the box method computes.
        target.animBoxs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.animBox1, "field 'animBoxs'", LottieAnimationView.class),
                Utils.findRequiredViewAsType(source, R.id.animBox2, "field 'animBoxs'", LottieAnimationView.class),
                Utils.findRequiredViewAsType(source, R.id.animBox3, "field 'animBoxs'", LottieAnimationView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyRewardDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.tvTip = null;
        target.rlCoin = null;
        target.tvCoin = null;
        target.animBoxs = null;

        // Each listener holds this binding and the fragment, so it is detached before the view
        // reference is dropped.
        box1View.setOnClickListener(null);
        box1View = null;
        box2View.setOnClickListener(null);
        box2View = null;
        box3View.setOnClickListener(null);
        box3View = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
