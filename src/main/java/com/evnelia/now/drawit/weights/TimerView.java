/*
 * A countdown display. setTimeWithPrefix cancels any old countdown, creates a CountdownTimer for
 * the given milliseconds with a 10 ms interval, resets the flags and shows the full time. start
 * and pause check that flag state before they act on the countdown. A useTime of -1 means no
 * elapsed time has been recorded yet. Detaching from the window cancels the countdown.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnelia.now.drawit.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import unnamed.Countdown;
import unnamed.CountdownTimer;

public class TimerView extends RelativeLayout {

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.clock_view)
    public ClockView clockView;

    public interface TimeListener {

        void onTick(long leftMillis);

        void onFinish();

    }

    public Countdown countdown;
    public long totalTime;
    public long interval = 10;
    public TimeListener listener;
    /**
     * -1 until elapsed time is recorded; start and pause compare it with totalTime to skip a
     * countdown that has finished.
     */
    public long useTime = -1;
    public String prefix = "";

    public boolean paused;

    public boolean started = false;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a root, then added as a child; ButterKnife binds tvTime and clockView
        // from it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_timer, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public long getUseTime() {
        return useTime;
    }

    public void setTotalTime(long millis) {
        setTimeWithPrefix(millis, "");
    }

    public void setTimeWithPrefix(long millis, String prefix) {
        this.prefix = prefix;
        this.totalTime = millis;
        useTime = -1;
        paused = false;
        started = false;
        // The old countdown is cancelled so only one runs at a time.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        countdown = new CountdownTimer(this, millis, interval);
        updateDisplay();
    }

    public void setOnTimeListener(TimeListener listener) {
        this.listener = listener;
    }

    /**
     * Before ticking, the full total is shown. While running, 999 ms is added so the seconds
     * round up: 2500 ms left shows 00:03, 60000 ms shows 01:00, and exactly 0 shows 00:00. Only
     * minutes and seconds are shown, so an hour or more wraps. The time is a duration, so it is
     * formatted in UTC, whatever the device's time zone.
     */
    public final void updateDisplay() {
        long leftTime = totalTime - useTime;
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (useTime == -1) {
            tvTime.setText(prefix + df.format(totalTime));
        } else {
            if (leftTime == 0) {
                tvTime.setText(prefix + df.format(leftTime));
            } else {
                tvTime.setText(prefix + df.format(leftTime + 999));
            }
        }
    }

    public void start() {
        // Starts only once per setTimeWithPrefix, because started stays true, and never when the
        // time is used up or paused.
        if (countdown != null && !paused && totalTime != useTime && !started) {
            started = true;
            countdown.start();
        }
    }

    public void pause() {
        // Only acts after time has started counting and before it is used up; clearing started
        // lets start resume it.
        if (countdown != null && !paused && totalTime != useTime && useTime != -1) {
            started = false;
            countdown.pause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }
}
