/*
 * Connects NewWordTipDialogFragment to its layout. The constructor fills the fragment's four view
 * fields from the source view and gives the word button a click listener built with this binding
 * and the fragment. unbind clears those fields and that listener, and it may run only once.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.WordTipWordClickListener;

public class NewWordTipDialogFragment_ViewBinding implements Unbinder {
  public NewWordTipDialogFragment target;

  public View viewWord;

  @UiThread
  public NewWordTipDialogFragment_ViewBinding(NewWordTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // The word button is both a field and a click target, so a single findRequiredView lookup
    // feeds castView, which throws if the view is not a Button. The raw view is also kept in
    // viewWord for unbind.
    target.btWord = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_word, "field 'btWord' and method 'word'"), R.id.bt_word, "field 'btWord'", Button.class);
    viewWord = view;
    view.setOnClickListener(new WordTipWordClickListener(this, target));
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    target.tvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'tvHand'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWordTipDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btWord = null;
    target.tmpView = null;
    target.tvHand = null;
    target.rlParent = null;

    viewWord.setOnClickListener(null);
    viewWord = null;
  }
}
