/*
 * Binds a WordsFragment's unlock text, words view, lottery view and tmpView, and wires the back
 * icon to a click listener given this binding and the fragment; unbind releases these once and
 * throws on any later call.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.LotteryView;
import com.evnelia.now.drawit.weights.WordsView;

import unnamed.WordsBackClickListener;

public class WordsFragment_ViewBinding implements Unbinder {
  public WordsFragment target;

  public View backView;

  @UiThread
  public WordsFragment_ViewBinding(final WordsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its ID is missing or its view is of another class, leaving earlier
    // fields set and later ones unassigned.
    target.tvUnlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    target.wordsView = Utils.findRequiredViewAsType(source, R.id.words_view, "field 'wordsView'", WordsView.class);
    target.lotteryView = Utils.findRequiredViewAsType(source, R.id.lottery_view, "field 'lotteryView'", LotteryView.class);
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    // The back icon is a click target only, with no fragment field, so backView is the sole
    // reference used later to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new WordsBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsFragment target = this.target;
    // The null check runs before backView is touched, because the first unbind leaves that field
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnlock = null;
    target.wordsView = null;
    target.lotteryView = null;
    target.tmpView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
