/*
 * Cache rule that refuses everything: no data or resource is cached, and neither cached data nor
 * cached resources are decoded.
 */
package unnamed;

public class NoOpContentFilter extends CacheRule {

    @Override
    public boolean decodeCachedResource() {
        return false;
    }

    @Override
    public boolean isDataCacheable(DataOrigin context) {
        return false;
    }

    @Override
    public boolean isResourceCacheable(boolean healthy, DataOrigin context, EncodeMode response) {
        return false;
    }

    @Override
    public boolean decodeCachedData() {
        return false;
    }

}
