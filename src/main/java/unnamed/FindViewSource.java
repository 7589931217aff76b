/*
 * A view source specialized to FindView that adds no further members.
 */
package unnamed;

public interface FindViewSource extends ViewSource<FindView> {}
