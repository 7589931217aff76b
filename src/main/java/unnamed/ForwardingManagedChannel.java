/*
 * Wraps a managed channel and passes each channel operation, from call creation to shutdown,
 * idling and backoff reset, straight to it, returning the delegate's results unchanged. Being
 * abstract, it is used through subclasses that override only the operations they change. toString
 * names the delegate.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.concurrent.TimeUnit;

public abstract class ForwardingManagedChannel
        extends ManagedChannel {
    /**
     * concrete constructor specify the delegate channel.
     */
    public ForwardingManagedChannel(ManagedChannel delegate) {
        this.delegate = delegate;
    }

    /**
     * Set once in the constructor and never replaced afterwards.
     */
    public final ManagedChannel delegate;

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        // Blocks in the delegate for up to the given timeout.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public String authority() {
        return delegate.authority();
    }

    @Override
    public <RequestT, ResponseT> ListenerHolder<RequestT, ResponseT> newCall(
            RequestKey<RequestT, ResponseT> requestKey, RequestConfig config) {
        return delegate.newCall(requestKey, config);
    }

    @Override
    public void enterIdle() {
        delegate.enterIdle();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public void resetConnectBackoff() {
        delegate.resetConnectBackoff();
    }

    @Override
    public ManagedChannel shutdown() {
        return delegate.shutdown();
    }

    @Override
    public ManagedChannel shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public String toString() {
        // Produces the simple class name followed by the delegate, in the form Name{delegate=...}.
        return MoreObjects.toStringHelper(this).add("delegate", delegate).toString();
    }
}
