/*
 * Runs a guarded step on its owner: it returns when either check holds, else makes two static
 * calls in order.
 */
package unnamed;

public final class ProcessRunnable implements Runnable {

    public final Pr owner;

    public ProcessRunnable(Pr owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        if (Pr.f(owner).get() || Pr.A(owner) == null) {
            return;
        }
        Pr.a(owner,false);
        Pr.a(owner);
    }
}
