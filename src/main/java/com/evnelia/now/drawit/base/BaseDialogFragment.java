/*
 * Base for the app's dialogs: the subclass layout goes inside a shared container, the window loses
 * its title and background, and views are bound with ButterKnife before onViewBound runs. Creation
 * and destruction play a sound and a vibration while isTrackingEnabled returns true. Showing and
 * dismissing both tolerate state loss, and onDestroy notifies the DismissListener.
 */
package com.evnelia.now.drawit.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evnelia.now.drawit.R;

import java.lang.reflect.Field;

import unnamed.SoundManager;
import unnamed.VibrationManager;

public abstract class BaseDialogFragment extends DialogFragment {

    public DismissListener dismissListener;
    public ClickListener clickListener;

    public abstract int getLayoutId();

    @Override
    public void dismiss() {
        // Routed to dismissAllowingStateLoss so that a dismiss issued after the host has saved its
        // state does not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTrackingEnabled()) {
            SoundManager.getInstance().playSound(R.raw.btn);
            VibrationManager.getInstance().vibrate(20L);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the inflated layout to draw its own backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        View rel = inflater.inflate(R.layout.dialog, null);
        RelativeLayout vg = rel.findViewById(R.id.ll);
        // -1 means there is no subclass layout, so the empty container itself is bound and
        // returned.
        if(layout == -1){
            ButterKnife.bind(this, vg);
            onViewBound();
            return vg;
        }
        // With attachToRoot true, inflate returns the container, so both branches return the same
        // RelativeLayout and bind against it.
        View inflate = inflater.inflate(layout, vg, true);
        ButterKnife.bind(this,inflate);
        onViewBound();
        return inflate;
    }

    @Override
    public void onDestroy() {
        if (isTrackingEnabled()) {
            SoundManager.getInstance().playSound(R.raw.btn);
            VibrationManager.getInstance().vibrate(20L);
        }
        super.onDestroy();

        // Called after super.onDestroy, on every destruction of the fragment rather than only on a
        // user dismiss.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog exists: outside touches never cancel it, and the
        // window spans full width at content height.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onViewBound() {
    };

    public interface ClickListener {
        void onClick(BaseDialogFragment dialog, View view);
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(DismissListener dialogDismissListener) {
        dismissListener = dialogDismissListener;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Sets the library's private mDismissed and mShownByMe fields to false through reflection
        // before adding the fragment; a failed lookup is only printed, and the transaction still
        // runs.
        try {
            Class cls = Class.forName("android.support.v4.app.DialogFragment");
            Field field = cls.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = cls.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, false);
        }catch (Exception e){
            e.printStackTrace();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Subclasses override this to return false, which silences the sound and vibration on create
     * and destroy.
     */
    public boolean isTrackingEnabled() {
        return true;
    }

}
