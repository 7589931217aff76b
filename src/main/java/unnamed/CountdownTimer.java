package unnamed;

import com.evnelia.now.drawit.weights.TimerView;

/**
 * The countdown of a TimerView: keeps its used time, text, clock and listener up to date.
 */
public class CountdownTimer extends Countdown {

    public final TimerView view;

    public CountdownTimer(TimerView view, long millis, long interval) {
        super(millis, interval);
        this.view = view;
    }

    @Override
    public void onTick(long millisLeft) {
        TimerView.setUseTime(view, TimerView.totalTimeOf(view) - millisLeft);
        TimerView.refreshDisplay(view);
        view.clockView.setProgress(TimerView.useTimeOf(view) * 1f / TimerView.totalTimeOf(view));
        if (TimerView.listenerOf(view) != null) {
            TimerView.listenerOf(view).onTick(millisLeft);
        }
    }

    @Override
    public void onFinish() {
        TimerView.setUseTime(view, TimerView.totalTimeOf(view));
        TimerView.refreshDisplay(view);
        view.clockView.setProgress(1f);
        if (TimerView.listenerOf(view) != null) {
            TimerView.listenerOf(view).onFinish();
        }
    }
}
