/*
 * Close callback that first reports the close error to the owner's callback, then lets the
 * superclass handle the close with the same arguments.
 */
package unnamed;

public class ClosingListener extends ClosingContract.Callback {
  public final OwnerHolder owner;

  public ClosingListener(OwnerHolder owner, ListenerHolder.Callback delegate) {
    super(delegate);
    this.owner = owner;
  }

  @Override
  public void onClose(ErrorStatus closedError, CloseStatus subchannelsCloseStatus) {
    owner.callback.onError(closedError);
    super.onClose(closedError, subchannelsCloseStatus);
  }
}
