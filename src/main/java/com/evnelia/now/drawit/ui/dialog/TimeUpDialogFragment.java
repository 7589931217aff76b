/*
 * Shows the time-up dialog. It vibrates when created and attaches a key listener to the dialog
 * before the view is inflated. One second after the view is bound, it posts message 0 to a
 * TimeUpHandler that holds this fragment. onDestroy removes any message 0 still pending, so the
 * handler does not act on a destroyed fragment.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import unnamed.TimeUpHandler;
import unnamed.TimeUpKeyListener;
import unnamed.VibrationManager;

public class TimeUpDialogFragment extends BaseDialogFragment {

    public Handler handler = new TimeUpHandler(this);

    public static TimeUpDialogFragment newInstance() {
        return new TimeUpDialogFragment();
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_up;
    }

    @Override
    public void onViewBound() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VibrationManager.getInstance().vibrate(1000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is called before super.onCreateView; when the fragment is shown as a dialog,
        // DialogFragment has already created the dialog by this point.
        getDialog().setOnKeyListener(new TimeUpKeyListener(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
