/*
 * Spinning prize wheel. Tapping the pin only notifies the OnSpinListener, while startSpin hands
 * SpinWheelAnimator the wheel image, whether the ad label is showing, and a SpinCallback for this
 * view. Views, including the pin's click handler, are bound through ButterKnife.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;

import unnamed.SpinCallback;
import unnamed.SpinWheelAnimator;

public class LotteryView extends RelativeLayout {

    @BindView(R.id.iv_spinner_bg)
    public ImageView ivSpinnerBg;
    @BindView(R.id.tv_ad)
    public TextView tvAd;

    public SpinWheelAnimator spinner;
    /**
     * Set through setOnClickListener; taps are ignored while it is null.
     */
    public OnSpinListener listener;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_lottery, null);
        ButterKnife.bind(this, view);
        addView(view);
        spinner = new SpinWheelAnimator(context);
    }

    public void startSpin() {
        // Reads the ad label's visibility at the moment the spin starts.
        spinner.start(ivSpinnerBg, isAdVisible(), new SpinCallback(this));
    }

    public boolean isAdVisible() {
        return tvAd.getVisibility() == View.VISIBLE;
    }

    public void showAd() {
        tvAd.setVisibility(View.VISIBLE);
    }

    /**
     * Wired by the generated binding; a tap on the pin does not itself start the animation.
     */
    @OnClick(R.id.iv_spin_pin)
    public void spin() {
        if (listener != null) {
            listener.onSpin();
        }
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, since it takes an OnSpinListener.
     */
    public void setOnClickListener(OnSpinListener listener) {
        this.listener = listener;
    }

    public interface OnSpinListener {
        void onSpin();

        void onResult(int awardIndex);
    }
}
