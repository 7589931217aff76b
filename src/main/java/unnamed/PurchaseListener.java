package unnamed;

/**
 * Hears whether the store reports a VIP subscription as owned.
 */
public interface PurchaseListener {
    void onPurchaseResult(boolean success);
}
