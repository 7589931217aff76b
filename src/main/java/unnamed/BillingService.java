/*
 * Offers a store helper's calls without reaching a store. startSetup posts a BILLING_UNAVAILABLE
 * result to the main thread, and this class never sets setupDone to true, so each call guarded by
 * checkSetupDone throws BillingException. queryInventoryAsync would post an OK result with a new
 * Inventory through QueryDispatchTask, but it throws before reaching that post. Callbacks run
 * through the main-thread handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The app's own store helper. There is no store on this device, so setup finishes with
 * BILLING_UNAVAILABLE and every later call fails: nothing can be bought and nothing is owned.
 */
public class BillingService {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public final Context context;
    public final String publicKey;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean setupDone;
    public boolean disposed;
    public QueryInventoryFinishedListener listener;

    public BillingService(Context context, String publicKey) {
        // The application context is kept, so the helper holds no Activity.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
    }

    public void enableDebugLogging(boolean enable, String tag) {
        // Sets the shared LogUtils flag, which affects everything that reads it; the tag argument
        // is not read.
        LogUtils.enabled = enable;
    }

    /** Looks for the store; none is here, so the listener hears BILLING_UNAVAILABLE. */
    public void startSetup(final OnSetupFinishedListener setupListener) {
        // The result is posted rather than delivered inline, so the listener always runs later, on
        // the main thread, after startSetup has returned.
        handler.post(() -> setupListener.onSetupFinished(new PurchaseResult(
                BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.")));
    }

    public void dispose() throws BillingException {
        // Once disposed is set, every guarded call throws, whatever the setup outcome was.
        disposed = true;
        setupDone = false;
    }

    public void flagEndAsync() {
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) throws BillingException {
        checkSetupDone("queryInventory");
        this.listener = listener;
        handler.post(new QueryDispatchTask(this, new PurchaseResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                new Inventory()));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   InventoryListener listener, String extraData) throws BillingException {
        checkSetupDone("launchPurchaseFlow");
    }

    public void launchSubscriptionFlow(Activity activity, String sku, String itemType, List<String> oldSkus,
                                       int requestCode, InventoryListener listener, String extraData)
            throws BillingException {
        checkSetupDone("launchSubscriptionFlow");
    }

    public void consumeAsync(Purchase purchase, InventoryListener listener) throws BillingException {
        checkSetupDone("consume");
    }

    private void checkSetupDone(String operation) throws BillingException {
        // This guard is a precondition of each store call: setup must be done and the helper not
        // disposed. The exception message names the operation that was attempted.
        if (!setupDone || disposed) {
            throw new BillingException("Billing helper is not set up. Can't perform operation: " + operation);
        }
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(PurchaseResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryFinished(PurchaseResult result, Inventory inventory);
    }

    /** Hears how a purchase, subscription or consumption ended. */
    public interface InventoryListener {
        void onFinished(PurchaseResult result, Purchase purchase);
    }

    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }
}
