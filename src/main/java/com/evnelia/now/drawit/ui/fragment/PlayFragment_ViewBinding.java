/*
 * Binds a PlayFragment's layout: the drawing board, timer, guess titles, guess text view and three
 * other-player views, with click handling on the clear and skip texts. The constructor assigns
 * fifteen fragment fields, one of them an array, and stores the two clicked views here. unbind
 * releases all of them once and throws if called again.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.GuessTextView;
import com.evnelia.now.drawit.weights.OtherPlayerView;
import com.evnelia.now.drawit.weights.PaintedBoardView;
import com.evnelia.now.drawit.weights.TimerView;

import unnamed.PlayResetClickListener;
import unnamed.PlaySkipClickListener;

public class PlayFragment_ViewBinding implements Unbinder {
  public PlayFragment target;

  public View resetView;

  public View skipView;

  @UiThread
  public PlayFragment_ViewBinding(final PlayFragment target, View source) {
    this.target = target;

    View view;
    // The board, timer, guess text and player views are app-specific classes; castView and
    // findRequiredViewAsType throw if the layout puts a different class at these IDs.
    target.paintedBoardView = Utils.findRequiredViewAsType(source, R.id.painted_board_view, "field 'paintedBoardView'", PaintedBoardView.class);
    target.llPlayer = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'llPlayer'", LinearLayout.class);
    // The clear text is bound as the fragment's tvClear and also wired to the reset handler, so
    // the same view object serves both.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'reset'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    resetView = view;
    view.setOnClickListener(new PlayResetClickListener(this, target));
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timerView'", TimerView.class);
    // ivTmp and tmpView are separate IDs; tmpView alone is left as an untyped View.
    target.ivTmp = Utils.findRequiredViewAsType(source, R.id.iv_tmp, "field 'ivTmp'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    // Left and right guess titles each come in a normal and a tmp version, four separate required
    // TextViews.
    target.tvGuessTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_left, "field 'tvGuessTitleLeft'", TextView.class);
    target.tvGuessTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_right, "field 'tvGuessTitleRight'", TextView.class);
    target.tvGuessTitleLeftTmp = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_left_tmp, "field 'tvGuessTitleLeftTmp'", TextView.class);
    target.tvGuessTitleRightTmp = Utils.findRequiredViewAsType(source, R.id.tv_guess_title_right_tmp, "field 'tvGuessTitleRightTmp'", TextView.class);
    // tv_skip is both a field and the skip click target; skipView keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new PlaySkipClickListener(this, target));
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.guessTextView = Utils.findRequiredViewAsType(source, R.id.guess_text_view, "field 'guessTextView'", GuessTextView.class);
    // Builds the fragment's array from three separate IDs in order, so index 0 is
    // other_player_view_1, index 1 is view 2 and index 2 is view 3; each entry is required, so a
    // missing one throws before the array is assigned.
    target.otherPlayerViews = Utils.arrayOf(
        Utils.<OtherPlayerView>findRequiredViewAsType(source, R.id.other_player_view_1, "field 'otherPlayerViews'", OtherPlayerView.class),
        Utils.<OtherPlayerView>findRequiredViewAsType(source, R.id.other_player_view_2, "field 'otherPlayerViews'", OtherPlayerView.class),
        Utils.<OtherPlayerView>findRequiredViewAsType(source, R.id.other_player_view_3, "field 'otherPlayerViews'", OtherPlayerView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragment target = this.target;
    // After the first unbind, target is null and this throws before the listener fields, which are
    // null by then, are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paintedBoardView = null;
    target.llPlayer = null;
    target.tvClear = null;
    target.timerView = null;
    target.ivTmp = null;
    target.animationView = null;
    target.tmpView = null;
    target.tvGuessTitleLeft = null;
    target.tvGuessTitleRight = null;
    target.tvGuessTitleLeftTmp = null;
    target.tvGuessTitleRightTmp = null;
    target.tvSkip = null;
    target.tvOr = null;
    target.guessTextView = null;
    // The array reference is dropped as a whole; its three views are not cleared one by one.
    target.otherPlayerViews = null;

    // Detaching here drops the listeners that hold this binding and the fragment.
    resetView.setOnClickListener(null);
    resetView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
