/*
 * Runnable that, when run, calls setFlag with the stored enabled value on the listener that
 * BaseRequest.getListener returns for target.
 */
package unnamed;

public class FlagSetTask implements Runnable {
    public final BaseRequest target;
    public final boolean enabled;

    public FlagSetTask(BaseRequest target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        BaseRequest.getListener(target).setFlag(enabled);
    }
}
