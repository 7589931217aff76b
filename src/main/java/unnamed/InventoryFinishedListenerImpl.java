package unnamed;

/**
 * BillingHelper's listener for store calls that report back without a caller of their own.
 */
public class InventoryFinishedListenerImpl implements BillingService.InventoryListener {

    public final BillingHelper billingHelper;

    public InventoryFinishedListenerImpl(BillingHelper billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void onFinished(PurchaseResult result, Purchase purchase) {
        LogUtils.log("Finished: " + result);
    }
}
