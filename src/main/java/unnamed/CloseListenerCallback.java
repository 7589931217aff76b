/*
 * Runs in the transport's context and closes the given result callback through the transport's
 * static closeListener, with a status taken from that context and a new close status.
 */
package unnamed;

public class CloseListenerCallback extends BaseResultCallback {
  public final ListenerHolder.ResultCallback callback;
  public final Transport transport;

  public CloseListenerCallback(Transport transport, ListenerHolder.ResultCallback callback) {
    super(Transport.getContext(transport));
    this.transport = transport;
    this.callback = callback;
  }

  @Override
  public void runInContext() {
    Transport transport = this.transport;
    Transport.closeListener(transport, this.callback, Statuses.fromContext(Transport.getContext(transport)), new CloseStatus());
  }
}
