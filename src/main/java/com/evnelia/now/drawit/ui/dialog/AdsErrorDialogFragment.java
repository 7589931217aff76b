/*
 * Error dialog that plays the error sound when shown, attaches a click listener to its content
 * layout, and schedules message 0 on its Handler two seconds later. onDestroy removes any pending
 * message 0, so it cannot arrive after destruction, and clears the Lottie view's animation.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.os.Handler;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import unnamed.AdsErrorClickListener;
import unnamed.AdsErrorHandler;
import unnamed.SoundManager;

public class AdsErrorDialogFragment extends BaseDialogFragment {
    @BindView(R.id.animError)
    public LottieAnimationView animError;
    @BindView(R.id.rlContext)
    public RelativeLayout rlContext;

    /**
     * Created together with the fragment, so it exists before onViewBound schedules on it.
     */
    public Handler handler = new AdsErrorHandler(this);

    public static AdsErrorDialogFragment newInstance() {
        return new AdsErrorDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error;
    }

    @Override
    public void onViewBound() {

        // Message 0 is the same code that onDestroy removes, so the two calls must keep using the
        // same value.
        handler.sendEmptyMessageDelayed(0, 2000);

        rlContext.setOnClickListener(new AdsErrorClickListener(this));
        SoundManager.getInstance().playSound(R.raw.error);
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeMessages(0);
        }

        animError.clearAnimation();
    }
}
