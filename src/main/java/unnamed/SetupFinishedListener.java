/*
 * Receives the billing service's setup result. On success it flags both BillingHelper and its
 * service as set up, then starts an asynchronous inventory query whose answer goes to a new
 * QueryListener. A failed setup is only logged, and nothing is marked or queried.
 */
package unnamed;

/**
 * Marks BillingHelper set up when the store answers, then asks for the owned items.
 */
public class SetupFinishedListener implements BillingService.OnSetupFinishedListener {

    public final BillingHelper billingHelper;

    public SetupFinishedListener(BillingHelper billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void onSetupFinished(PurchaseResult result) {
        if (result.isFailure()) {
            LogUtils.log("Problem setting up in-app billing: " + result);
            return;
        }
        // When BillingHelper holds no service, the method returns before anything is flagged or
        // queried.
        if (BillingHelper.helperOf(billingHelper) == null) {
            return;
        }
        BillingHelper.setSetupDone(billingHelper, true);
        BillingHelper.helperOf(billingHelper).setupDone = true;
        try {
            // The query can throw BillingException; it is logged and the setup-done flags set just
            // above stay true.
            BillingHelper.helperOf(billingHelper).queryInventoryAsync(billingHelper.new QueryListener(this));
        } catch (BillingService.BillingException e) {
            LogUtils.log("Error querying inventory: " + e.getMessage());
        }
    }
}
