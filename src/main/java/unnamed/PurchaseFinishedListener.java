/*
 * Store-call listener bound to one sku and one caller; it turns the store's reply into onSuccess
 * or onFailure on that caller.
 */
package unnamed;

/**
 * Passes the end of a purchase of sku to the caller's listener.
 */
public class PurchaseFinishedListener implements BillingService.InventoryListener {

    public final BillingHelper billingHelper;
    public final String sku;
    public final OnPurchaseListener listener;

    public PurchaseFinishedListener(BillingHelper billingHelper, String sku, OnPurchaseListener listener) {
        this.billingHelper = billingHelper;
        this.sku = sku;
        this.listener = listener;
    }

    @Override
    public void onFinished(PurchaseResult result, Purchase purchase) {
        // Success needs an OK response, a non-null purchase and a matching sku, so an OK reply for
        // a different sku still counts as a failure.
        if (result.isFailure() || purchase == null || !sku.equals(purchase.sku)) {
            listener.onFailure("onIabPurchaseFinished error: " + result.getMessage());
        } else {
            listener.onSuccess();
        }
    }
}
