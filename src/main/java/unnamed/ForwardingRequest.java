/*
 * Request whose execute first unregisters the listener's owner, then runs the inherited execution
 * with the given stream wrapped in a ForwardingStream.
 */
package unnamed;

public class ForwardingRequest extends AbstractRequest {
    public final Unregisterable.Listener listener;
    public final Result source;

    public ForwardingRequest(Unregisterable.Listener listener, Result source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void execute(CallStream stream) {
        Unregisterable.Listener.getOwner(listener).unregister();
        super.execute(new ForwardingStream(this, stream));
    }

    @Override
    public Result getSource() {
        return this.source;
    }
}
