/*
 * Binding that ButterKnife uses for OtherPlayerView. The constructor finds the frame view, the
 * name and record labels and the Lottie animation in the inflated layout and assigns them to the
 * target. unbind nulls those fields, and a second unbind throws because the target reference is
 * cleared first.
 */
package com.evnelia.now.drawit.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.frame.FrameView;

public class OtherPlayerView_ViewBinding implements Unbinder {
  public OtherPlayerView target;

  @UiThread
  public OtherPlayerView_ViewBinding(OtherPlayerView target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or of another type, naming the field in the
    // message.
    target.frameView = Utils.findRequiredViewAsType(source, R.id.other_frame_view, "field 'frameView'", FrameView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.primary_tv_name, "field 'tvName'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.primary_tv_reword, "field 'tvRecord'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameView = null;
    target.tvName = null;
    target.tvRecord = null;
    target.animationView = null;
  }
}
