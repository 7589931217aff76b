/*
 * Runnable that passes its stored text to onMessage of the target request's callback, on whichever
 * thread runs it.
 */
package unnamed;

public class DispatchRunnable implements Runnable {
    public final BaseRequest target;
    public final String text;

    public DispatchRunnable(BaseRequest target, String text) {
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        BaseRequest.getCallback(this.target).onMessage(this.text);
    }
}
