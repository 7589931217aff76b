/*
 * Connects EditNameDialogFragment to its inflated layout. The constructor looks up the name field
 * and the complete button in the source view and gives the button a click listener built with this
 * binding and the fragment. unbind reverses this once, clearing the fragment's field and the
 * button's listener.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnelia.now.drawit.R;

import unnamed.CompleteClickListener;

public class EditNameDialogFragment_ViewBinding implements Unbinder {
  public EditNameDialogFragment target;

  public View viewComplete;

  @UiThread
  public EditNameDialogFragment_ViewBinding(EditNameDialogFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if R.id.et_name is missing or is not an EditText; the
    // quoted text only names the member in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'complete'");
    viewComplete = view;
    view.setOnClickListener(new CompleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etName = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
