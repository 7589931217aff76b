/*
 * Minimal queue contract with offer, poll, an emptiness check and clear.
 */
package unnamed;

public interface SimpleQueue<T> {

    boolean offer(T t);

    T poll();

    boolean isEmpty();

    void clear();
}
