package unnamed;

import java.util.TimerTask;

/**
 * Ends the wait after a rewarded ad, so the next one may show.
 */
public class RewardedDelayTask extends TimerTask {

    public final AdManager owner;

    public RewardedDelayTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rewardPending = true;
    }
}
