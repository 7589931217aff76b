/*
 * SQL exception that attaches its cause with initCause; if that fails, it logs both the failure
 * and the intended cause instead of throwing.
 */
package unnamed;

public class CauseSafeSqlException extends android.database.SQLException {
    public static final long serialVersionUID = -5877937327907457779L;

    public CauseSafeSqlException(String message) {
        super(message);
    }

    public CauseSafeSqlException(String message, Throwable throwable) {
        super(message);

        initCauseSafely(throwable);
    }

    public void initCauseSafely(Throwable throwable) {
        try {
            // initCause throws when a cause is already set or when the cause is this exception
            // itself.
            initCause(throwable);
        } catch (Throwable e) {
            Logger2.warn("Could not set initial cause", e);
            Logger2.warn("Initial cause is:", throwable);
        }
    }
}
