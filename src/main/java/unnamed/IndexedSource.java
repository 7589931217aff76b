/*
 * Sized collection that also reports a size for each given dimension index.
 */
package unnamed;

public interface IndexedSource<T> extends SizedCollection<T>
{
    int getDimension(int dimension);
}
