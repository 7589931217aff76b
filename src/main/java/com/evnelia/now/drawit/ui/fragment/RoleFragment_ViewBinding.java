/*
 * Binds a RoleFragment's tmpView and RecyclerView fields and wires the back icon to a listener
 * that receives this binding and the fragment; unbind clears these once and throws on a repeated
 * call.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.RoleBackClickListener;

public class RoleFragment_ViewBinding implements Unbinder {
  public RoleFragment target;

  public View backView;

  @UiThread
  public RoleFragment_ViewBinding(final RoleFragment target, View source) {
    this.target = target;

    View view;
    target.tmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back icon has no fragment field, so backView is the only reference kept and is what
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new RoleBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmpView = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
