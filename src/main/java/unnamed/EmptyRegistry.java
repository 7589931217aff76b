/*
 * A registry implementation that declares no members of its own.
 */
package unnamed;

public class EmptyRegistry implements Registry {
}
