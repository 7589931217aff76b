/*
 * Binds the timer view's text and clock fields to views found in its inflated layout. unbind nulls
 * them and throws if it is called a second time.
 */
package com.evnelia.now.drawit.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

public class TimerView_ViewBinding implements Unbinder {
    public TimerView target;

    @UiThread
    public TimerView_ViewBinding(TimerView target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the view is missing or has another type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.clockView = null;
    }
}
