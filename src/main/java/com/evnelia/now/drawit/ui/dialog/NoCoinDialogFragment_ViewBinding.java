/*
 * Connects NoCoinDialogFragment to its layout. The constructor fills the word view and the two
 * container fields, and gives the ad and cancel buttons click listeners built with this binding
 * and the fragment. unbind empties those fields, removes both listeners and throws if called a
 * second time.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.weights.WordsView;

import unnamed.NoCoinAdClickListener;
import unnamed.NoCoinCancelClickListener;

public class NoCoinDialogFragment_ViewBinding implements Unbinder {
  public NoCoinDialogFragment target;

  public View viewAd;

  public View viewCancel;

  @UiThread
  public NoCoinDialogFragment_ViewBinding(NoCoinDialogFragment target, View source) {
    this.target = target;

    View view;
    target.wordsView = Utils.findRequiredViewAsType(source, R.id.words_view, "field 'wordsView'", WordsView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    // The two buttons are not fields of the fragment; their views are kept as viewAd and
    // viewCancel only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.bt_ad, "method 'ad'");
    viewAd = view;
    view.setOnClickListener(new NoCoinAdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new NoCoinCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fragment's fields can still
    // be cleared after the binding has released it.
    NoCoinDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wordsView = null;
    target.rlParent = null;
    target.llContext = null;

    viewAd.setOnClickListener(null);
    viewAd = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
