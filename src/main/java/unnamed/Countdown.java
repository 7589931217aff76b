/*
 * Runs ticks on the main looper. start fixes an end time on the elapsed-realtime clock, and each
 * tick recomputes the time left from it, reports it and reposts itself until that reaches zero.
 * pause saves the time left, so a later start resumes from there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can pause and go on: ticks every interval with the time left, then finishes.
 */
public abstract class Countdown {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long left;
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Derived from the fixed end time, so late message delivery never adds drift.
            left = Math.max(0, endTime - SystemClock.elapsedRealtime());
            if (left == 0) {
                running = false;
                onFinish();
            } else {
                onTick(left);
                // With interval 1000 and 400 left, it waits 400, so onFinish is not late.
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public Countdown(long millis, long interval) {
        this.left = millis;
        this.interval = interval;
    }

    public abstract void onTick(long millisLeft);

    public abstract void onFinish();

    public void start() {
        if (running || left == 0) {
            return;
        }
        running = true;
        endTime = SystemClock.elapsedRealtime() + left;
        handler.post(tick);
    }

    public void pause() {
        if (running) {
            running = false;
            handler.removeCallbacks(tick);
            left = Math.max(0, endTime - SystemClock.elapsedRealtime());
        }
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
