/*
 * Call that fails at once: starting it closes the given observer with a fixed non-OK status and
 * close type, which defaults to PROCESSED.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ClosedWithErrorStream extends AbstractCall {
  public final ErrorStatus status;

  public final CallStream.CloseType closeType;

  public boolean started;

  public ClosedWithErrorStream(ErrorStatus status) {
    this(status, CallStream.CloseType.PROCESSED);
  }

  public ClosedWithErrorStream(ErrorStatus status, CallStream.CloseType closeType) {
    // An OK status is rejected up front because this call only ever reports failure.
    Preconditions.checkArgument(!status.isOk(), "error must not be OK");
    this.status = status;
    this.closeType = closeType;
  }

  @Override
  public void start(CallStream observer) {
    // A second start throws IllegalStateException, so each instance closes an observer at most
    // once.
    Preconditions.checkState(!started, "already started");
    started = true;
    observer.close(status, closeType, new CloseStatus());
  }
}
