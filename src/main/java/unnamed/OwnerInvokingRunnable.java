/*
 * Runnable that, when run, executes the task held by the given owner, read at run time.
 */
package unnamed;

public final class OwnerInvokingRunnable implements Runnable {
  public final OwnerTask.Owner owner;

  public OwnerInvokingRunnable(OwnerTask.Owner owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.task.execute();
  }
}
