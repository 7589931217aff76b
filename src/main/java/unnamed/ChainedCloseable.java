/*
 * Abstract Closeable whose subclasses must supply wrap, mapping a Qn to a Qn.
 */
package unnamed;

import java.io.Closeable;

public abstract class ChainedCloseable implements Closeable {

    public abstract Qn wrap(Qn ch);

}
