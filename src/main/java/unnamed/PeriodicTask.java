package unnamed;

import java.util.TimerTask;

public class PeriodicTask extends TimerTask {
    public final AdManager owner;

    public PeriodicTask(AdManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        owner.insertShowing = true;
    }
}
