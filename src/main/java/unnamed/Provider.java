/*
 * Supplies a Logger4 instance on each call to provide.
 */
package unnamed;

public interface Provider {
    Logger4 provide();
}
