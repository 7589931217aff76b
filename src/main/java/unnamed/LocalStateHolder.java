/*
 * Thread-local holder that gives each thread its own LocalState, created fresh on that thread's
 * first get.
 */
package unnamed;

public class LocalStateHolder extends ThreadLocal<LocalBuilder.LocalState>
{
    public final LocalBuilder  builder;

    public LocalStateHolder(LocalBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public LocalBuilder.LocalState initialValue()
    {
        return new LocalBuilder.LocalState();
    }
}
