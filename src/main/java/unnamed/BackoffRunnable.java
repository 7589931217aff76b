/*
 * Runs after a resolution error. If the closeable's generation is still the owner's current one,
 * it reports the status to that generation's listener. Then, unless a future is already pending,
 * it schedules the owner's resolve runnable after the next backoff delay, creating the backoff
 * from the factory on first use.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class BackoffRunnable implements Runnable {
  public final OwnerTask.ForwardingCloseable closeable;
  public final ErrorStatus status;

  public BackoffRunnable(OwnerTask.ForwardingCloseable closeable, ErrorStatus status) {
    this.closeable = closeable;
    this.status = status;
  }

  @Override
  public void run() {
    // A generation that no longer matches the owner's is stale, so its error is dropped without
    // reporting or scheduling.
    if (this.closeable.generation != OwnerTask.getGeneration(this.closeable.this$0)) {
      return;
    }
    this.closeable.generation.listener.onError(this.status);
    if (OwnerTask.getFuture(this.closeable.this$0) != null) {
      return;
    }
    // The backoff is created lazily and kept on the owner, so later errors take their delays from
    // the same object.
    if (OwnerTask.getBackoff(this.closeable.this$0) == null) {
      OwnerTask.setBackoff(this.closeable.this$0,
              OwnerTask.getBackoffFactory(this.closeable.this$0).get());
    }
    // The delay is in nanoseconds and is passed to the scheduler with that unit below.
    long backoffNanos = OwnerTask.getBackoff(this.closeable.this$0).nextBackoffNanos();
    if (OwnerTask.logger.isLoggable(Level.FINE)) {
      OwnerTask.logger.log(Level.FINE, "[{0}] Scheduling DNS resolution backoff for {1} ns",
              new Object[]{OwnerTask.getLogId(this.closeable.this$0), backoffNanos});
    }
    OwnerTask owner = this.closeable.this$0;
    OwnerTask.setResolveTask(owner, owner.new ResolveTask());
    OwnerTask.setFuture(this.closeable.this$0,
            OwnerTask.getExecutor(this.closeable.this$0).getScheduledExecutorService().schedule(OwnerTask.getResolveRunnable(this.closeable.this$0),
                    backoffNanos, TimeUnit.NANOSECONDS));
  }
}
