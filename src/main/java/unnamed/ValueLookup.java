/*
 * Wraps an optional fetcher: with none, get returns null; otherwise get passes the key, its hash
 * code and a starting level of zero.
 */
package unnamed;

public final class ValueLookup<K, V> {
  interface Fetcher<K, V> {
    V fetch(K key, int hash, int level);
  }

  public final Fetcher<K, V> lookup;

  public ValueLookup() {
    this(null);
  }

  public ValueLookup(Fetcher<K, V> fetcher) {
    lookup = fetcher;
  }

  public V get(K key) {
    if (null == lookup) return null;
    // With a fetcher set, a null key throws NullPointerException here.
    return lookup.fetch(key, key.hashCode(), 0);
  }
}
