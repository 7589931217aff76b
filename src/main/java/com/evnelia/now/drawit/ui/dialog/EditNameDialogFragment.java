/*
 * Bottom-anchored dialog for editing the player name. newInstance stores the current name in the
 * arguments, onViewBound fills the field with the cursor at the end and focuses it, and onResume
 * posts EditNameFocusRunnable after 20 ms. saveName posts MessageEvent 10 carrying the trimmed
 * name in a Bundle when it is non-empty and differs from the original. It runs from the complete
 * button and again in onDestroy, so closing by a touch outside also sends a changed name.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import unnamed.EditNameEditorActionListener;
import unnamed.EditNameFocusRunnable;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;

public class EditNameDialogFragment extends BaseDialogFragment {
    @BindView(R.id.et_name)
    public EditText etName;

    public String originalName;

    /**
     * The name must be non-null, since onViewBound calls length on it.
     */
    public static EditNameDialogFragment newInstance(String name) {
        EditNameDialogFragment picker = new EditNameDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        picker.setArguments(args);

        return picker;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_name;
    }

    @Override
    public void onViewBound() {
        originalName = getArguments().getString("name");

        etName.setText(originalName);
        // The cursor goes after the last character; for "abc" the selection is 3.
        etName.setSelection(originalName.length());

        etName.requestFocus();
        etName.setOnEditorActionListener(new EditNameEditorActionListener(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Gravity is set on the window from the base dialog, anchoring it to the bottom of the
        // screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A Handler built without a looper posts to the current thread's looper, here 20 ms after
        // resume.
        new Handler().postDelayed(new EditNameFocusRunnable(this), 20);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A touch outside cancels the dialog; the name is still saved because onDestroy calls
        // saveName.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, with the
     * HIDE_NOT_ALWAYS flag for hiding.
     */
    public final void toggleKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.btn_complete)
    public void complete() {
        saveName();
        dismiss();
    }

    // Posts the trimmed name only when it is not empty and differs from the original one
    public final void saveName() {
        String name = etName.getText().toString().trim();
        // Example: with original "abc", typing " abc " trims to "abc" and posts nothing, and
        // typing only spaces trims to empty and posts nothing either.
        if (!TextUtils.equals(originalName, name) && !TextUtils.isEmpty(name)) {
            Bundle data = new Bundle();
            data.putString("name", name);

            MessageEvent event = new MessageEvent(10);
            event.setData(data);
            EventBus.getDefault().post(event);
            // The posted name is the original now, so saving again on destroy posts nothing.
            originalName = name;
        }
    }
}
