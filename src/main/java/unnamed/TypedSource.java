/*
 * Provider subtype that adds only a type parameter and declares no members.
 */
package unnamed;

public interface TypedSource<T> extends Provider {}
