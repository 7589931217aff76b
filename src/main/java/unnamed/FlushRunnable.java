/*
 * When run, marks its owner task as flushing through OwnerTask.setFlushing.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final OwnerTask owner;

    public FlushRunnable(OwnerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        OwnerTask.setFlushing(this.owner, true);
    }
}
