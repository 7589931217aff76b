/*
 * Handles the end of a subscription purchase. A failure, or a success without a purchase, sends an
 * error message to the listener. Otherwise BillingHelper is marked VIP, stores the bought SKU as
 * its old SKU, and the listener gets onSuccess.
 */
package unnamed;

/**
 * Passes the end of a subscription to the caller's listener; a new subscription is VIP.
 */
public class SubscribeFinishedListener implements BillingService.InventoryListener {

    public final BillingHelper billingHelper;
    public final OnSubscribeListener listener;

    public SubscribeFinishedListener(BillingHelper billingHelper, OnSubscribeListener listener) {
        this.billingHelper = billingHelper;
        this.listener = listener;
    }

    @Override
    public void onFinished(PurchaseResult result, Purchase purchase) {
        // A success result with a null purchase counts as a failure, and its message still comes
        // from result.
        if (result.isFailure() || purchase == null) {
            listener.onFailure("onIabPurchaseFinished error: " + result.getMessage());
            return;
        }
        BillingHelper.setHasVip(billingHelper, true);
        BillingHelper.setOldSku(billingHelper, purchase.sku);
        listener.onSuccess();
    }
}
