/*
 * Pairs an owner with a file download listener and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingListener implements FileDownloadListener.Listener {

  public final Owner owner;
  public final FileDownloadListener listener;

  public DelegatingListener(Owner owner, FileDownloadListener listener) {
    this.owner = owner;
    this.listener = listener;
  }
}
