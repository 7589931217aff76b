package unnamed;

/**
 * An enum indicating the location data was loaded from.
 */
public enum DataFetchSource {
  /**
   * Data was fetched from a local source.
   */
  LOCAL,

  /**
   * Data was fetched from the remote source.
   */
  REMOTE,

  /**
   * Data was fetched from the original source disk cache.
   */
  DATA_DISK_CACHE,

  /**
   * Data was fetched from the resource disk cache.
   */
  RESOURCE_DISK_CACHE,

  /**
   * Data was fetched from the memory cache.
   */
  MEMORY_CACHE,
}
