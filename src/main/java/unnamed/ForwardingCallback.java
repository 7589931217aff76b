/*
 * Callback adapter that passes close and error statuses unchanged to the wrapped delegate and
 * keeps a reference to its parent alongside.
 */
package unnamed;

public class ForwardingCallback extends ForwardingContract.Callback {
  public final ForwardingContract parent;

  public final ListenerContract.Callback delegate;

  public ForwardingCallback(ForwardingContract parent, ListenerContract.Callback delegate) {
    this.parent = parent;
    this.delegate = delegate;
  }

  @Override
  public void onClosed(CloseStatus status) {
    delegate.onClosed(status);
  }

  @Override
  public void onError(ErrorStatus status) {
    delegate.onError(status);
  }
}
