/*
 * Binding that ButterKnife uses for GuessTextView. The constructor looks up the four child views
 * by id in the inflated layout and assigns them to the target's fields, and unbind clears them
 * again, which may be done only once.
 */
package com.evnelia.now.drawit.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

public class GuessTextView_ViewBinding implements Unbinder {
  public GuessTextView target;

  @UiThread
  public GuessTextView_ViewBinding(GuessTextView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has another
    // type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvGuessRight = Utils.findRequiredViewAsType(source, R.id.tv_guess_right, "field 'tvGuessRight'", TextView.class);
    target.tvGuessRightBg = Utils.findRequiredViewAsType(source, R.id.tv_guess_right_bg, "field 'tvGuessRightBg'", TextView.class);
    target.rlDef = Utils.findRequiredViewAsType(source, R.id.rl_def, "field 'rlDef'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessTextView target = this.target;
    // A second unbind fails here because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvGuessRight = null;
    target.tvGuessRightBg = null;
    target.rlDef = null;
  }
}
