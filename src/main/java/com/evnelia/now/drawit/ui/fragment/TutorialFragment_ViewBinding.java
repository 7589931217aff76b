/*
 * Binds a TutorialFragment's layout: the drawing board, animations, guess text and title views,
 * and the tutorial container. The constructor fills twelve fragment fields and wires the clear
 * text to a reset listener, keeping that view in resetView. unbind clears the target, nulls every
 * field and detaches the single listener, throwing if it runs a second time.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.GuessTextView;
import com.evnelia.now.drawit.weights.PaintedBoardView;

import unnamed.TutorialResetClickListener;

public class TutorialFragment_ViewBinding implements Unbinder {
  public TutorialFragment target;

  public View resetView;

  @UiThread
  public TutorialFragment_ViewBinding(final TutorialFragment target, View source) {
    this.target = target;

    // Holds the one view that is both a fragment field and a click target.
    View view;
    target.paintedBoardView = Utils.findRequiredViewAsType(source, R.id.painted_board_view, "field 'paintedBoardView'", PaintedBoardView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // tmpView is the only untyped lookup; every other view must match its declared class or
    // binding throws.
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.guessTextView = Utils.findRequiredViewAsType(source, R.id.guess_text_view, "field 'guessTextView'", GuessTextView.class);
    // tv_clear is cast to TextView for the fragment and also receives the reset listener, which is
    // handed this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'reset'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    resetView = view;
    view.setOnClickListener(new TutorialResetClickListener(this, target));
    // The four guess title views, left and right each with a tmp version, are separate IDs and all
    // required.
    target.tvGuessTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_left, "field 'tvGuessTitleLeft'", TextView.class);
    target.tvGuessTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_right, "field 'tvGuessTitleRight'", TextView.class);
    target.tvGuessTitleLeftTmp = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_left_tmp, "field 'tvGuessTitleLeftTmp'", TextView.class);
    target.tvGuessTitleRightTmp = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_right_tmp, "field 'tvGuessTitleRightTmp'", TextView.class);
    // The tutorial animation and its RelativeLayout container are the last lookups, so a missing
    // earlier view stops binding before they are set.
    target.animTutorial = Utils.findRequiredViewAsType(source, R.id.anim_tutorial, "field 'animTutorial'", LottieAnimationView.class);
    target.rlTutorial = Utils.findRequiredViewAsType(source, R.id.rl_tutorial, "field 'rlTutorial'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialFragment target = this.target;
    // A repeated unbind throws here, before resetView, already null, is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paintedBoardView = null;
    target.animationView = null;
    target.tmpView = null;
    target.tvOr = null;
    target.guessTextView = null;
    target.tvClear = null;
    target.tvGuessTitleLeft = null;
    target.tvGuessTitleRight = null;
    target.tvGuessTitleLeftTmp = null;
    target.tvGuessTitleRightTmp = null;
    target.animTutorial = null;
    target.rlTutorial = null;

    // Removing the listener drops the view's hold on the binding and fragment it references.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
