/*
 * Runnable that removes its owner from the registry the owner reports.
 */
package unnamed;

public class UnregisterTask implements Runnable
{
    public final Unregisterable owner;

    public UnregisterTask(Unregisterable owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        Unregisterable.registryOf(owner).unregister(owner);
    }
}
