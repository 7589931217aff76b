/*
 * Immutable pair of a sku and its autoRenewing flag, both set once in the constructor.
 */
package unnamed;

/**
 * An owned store item.
 */
public class Purchase {

    public final String sku;
    public final boolean autoRenewing;

    public Purchase(String sku, boolean autoRenewing) {
        this.sku = sku;
        this.autoRenewing = autoRenewing;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
