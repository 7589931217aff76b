/*
 * Connects an UnlockDialogFragment to its layout: the constructor looks up three views by id in
 * the source view and stores them in the fragment's fields, and unbind() sets those fields back to
 * null. unbind() may run only once for each binding.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.UnlockView;

public class UnlockDialogFragment_ViewBinding implements Unbinder {
  public UnlockDialogFragment target;

  @UiThread
  public UnlockDialogFragment_ViewBinding(UnlockDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.unlockView = Utils.findRequiredViewAsType(source, R.id.unlock_view, "field 'unlockView'", UnlockView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.unlockView = null;
    target.llContent = null;
  }
}
