/*
 * Deferred close notification. Running it looks up the holder's delegate at run time and passes it
 * the stored error status and close status.
 */
package unnamed;

public class ReportTask implements Runnable {

    public final CloseStatus callback;

    public final BaseRequest.ForwardingListener listenerHolder;

    public final ErrorStatus request;

    public ReportTask(BaseRequest.ForwardingListener holder, ErrorStatus data, CloseStatus callback) {
        this.listenerHolder = holder;
        this.request = data;
        this.callback = callback;
    }
    @Override
    public void run() {
        BaseRequest.ForwardingListener.getDelegate(this.listenerHolder).onClose(this.request, this.callback);
    }
}
