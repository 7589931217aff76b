package unnamed;

/**
 * After an owned one-time item is consumed, buys it again for the waiting caller.
 */
public class ConsumeFinishedListener implements BillingService.InventoryListener {

    public final BillingHelper.ConsumeQueryListener queryListener;

    public ConsumeFinishedListener(BillingHelper.ConsumeQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public void onFinished(PurchaseResult result, Purchase purchase) {
        if (result.isFailure()) {
            BillingHelper.ConsumeQueryListener.callbackOf(queryListener).onFailure("consume error: " + result.getMessage());
            return;
        }
        // Nothing of the sku is owned now, so the query listener goes on to buy it.
        queryListener.onQueryFinished(result, new Inventory());
    }
}
