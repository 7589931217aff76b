/*
 * When the timer fires, sets the owning AdManager's insertShowing flag to true, on the timer's own
 * thread.
 */
package unnamed;

import java.util.TimerTask;

public class InsertDelayTask extends TimerTask {
    public final AdManager owner;

    public InsertDelayTask(AdManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.insertShowing = true;
    }
}
