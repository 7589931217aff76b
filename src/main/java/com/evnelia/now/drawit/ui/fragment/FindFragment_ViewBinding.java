/*
 * Binds the fragment's single Lottie view by id in the constructor and clears it in unbind(),
 * which throws if the binding was already released.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Throws if the layout has no anim_find view or that view is not a LottieAnimationView.
    target.animFind = Utils.findRequiredViewAsType(source, R.id.anim_find, "field 'animFind'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animFind = null;
  }
}
