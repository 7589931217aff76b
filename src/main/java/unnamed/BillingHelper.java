/*
 * Wraps an in-app billing service whose readiness is tracked by two flags. setup resets setupDone
 * and inventoryLoaded, creates the service and hands a SetupFinishedListener to its asynchronous
 * setup. QueryListener records whether a week or month VIP subscription is auto-renewing, keeps
 * that sku in oldSku, and tells the PurchaseListener whether any VIP purchase is owned. A purchase
 * first queries inventory: an owned sku is consumed first, otherwise the purchase flow launches. A
 * subscription passes oldSku so the running subscription can be replaced, and calls made before
 * readiness get onNotReady and restart setup.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper
{
    public boolean                      setupDone            = false;
    public boolean                      inventoryLoaded      = false;
    /**
     * True when the last successful inventory query found either VIP purchase, whether or not it
     * auto-renews.
     */
    public boolean                      hasOwnedItem;
    public Activity                     activity;
    public BillingService               helper;
    /**
     * True only when one of the two VIP purchases is auto-renewing.
     */
    public boolean                      hasVip;
    public PurchaseListener             listener;
    /**
     * Built at field initialisation, so it is already bound to this helper before setup runs.
     */
    public BillingService.InventoryListener inventoryListener    = new InventoryFinishedListenerImpl(this);
    /**
     * Sku of the auto-renewing subscription found by the last inventory query, or empty when none.
     * launchSubscriptionFlow offers it for replacement.
     */
    public String                                oldSku;

    /**
     * The static accessors and setters below let the nested listener classes read and update this
     * helper's state. Each setter returns the value it stored.
     */
    public static BillingService helperOf(BillingHelper billingHelper)
    {
        return billingHelper.helper;
    }

    public static boolean setSetupDone(BillingHelper billingHelper, boolean setupDone)
    {
        billingHelper.setupDone = setupDone;
        return setupDone;
    }

    public static BillingService.InventoryListener inventoryListenerOf(BillingHelper billingHelper)
    {
        return billingHelper.inventoryListener;
    }

    public static boolean hasOwnedItem(BillingHelper billingHelper)
    {
        return billingHelper.hasOwnedItem;
    }

    public static boolean setInventoryLoaded(BillingHelper billingHelper, boolean inventoryLoaded)
    {
        billingHelper.inventoryLoaded = inventoryLoaded;
        return inventoryLoaded;
    }

    public static PurchaseListener listenerOf(BillingHelper billingHelper)
    {
        return billingHelper.listener;
    }

    public static boolean setHasOwnedItem(BillingHelper billingHelper, boolean hasAnyVip)
    {
        billingHelper.hasOwnedItem = hasAnyVip;
        return hasAnyVip;
    }

    public static boolean setHasVip(BillingHelper billingHelper, boolean hasVip)
    {
        billingHelper.hasVip = hasVip;
        return hasVip;
    }

    public static void launchPurchaseFlowFor(BillingHelper billingHelper, String sku, OnPurchaseListener listener)
    {
        billingHelper.launchPurchaseFlow(sku, listener);
    }

    public static String setOldSku(BillingHelper billingHelper, String oldSku)
    {
        billingHelper.oldSku = oldSku;
        return oldSku;
    }

    /**
     * Both flags are reset before the new service is created, so subscribe and queryInventory
     * report not-ready until the asynchronous setup and inventory query have finished again.
     */
    public void setup(Activity activity)
    {
        this.activity = activity;
        this.setupDone = false;
        this.inventoryLoaded = false;
        this.helper = new BillingService(activity,
                activity.getResources().getString(2131558445));

        this.helper.enableDebugLogging(false, "billing");
        
        this.helper.startSetup(new SetupFinishedListener(this));
    }
    
    public final boolean isInventoryLoaded()
    {
        return inventoryLoaded;
    }

    public BillingService getHelper()
    {
        return helper;
    }

    /**
     * A BillingException from the service is only printed. helper is nulled either way, and
     * QueryListener then leaves state untouched for queries that finish later.
     */
    public void dispose()
    {
        if (activity != null)
        {
            activity = null;
        }

        if (helper != null)
        {
            try
            {
                helper.dispose();
            }
            catch (BillingService.BillingException e)
            {
                e.printStackTrace();
            }
        }
        helper = null;
    }

    /**
     * Gates on inventoryLoaded rather than setupDone, because oldSku, which launchSubscriptionFlow
     * reads, is set by the inventory query. Without an activity, setup is not restarted and only
     * onNotReady is reported.
     */
    public void subscribe(String sku, OnSubscribeListener listener)
    {
        if (!isInventoryLoaded())
        {
            listener.onNotReady();
            if (activity != null)
            {
                setup(activity);
            }
            return;
        }
        launchSubscriptionFlow(sku, listener);
    }

    /**
     * Gates only on setupDone. The actual purchase goes through ConsumeQueryListener, which
     * decides between consuming and buying once inventory arrives.
     */
    public void queryInventory(String sku, OnPurchaseListener listener)
    {
        if (!isSetupDone())
        {
            listener.onNotReady();
            if (activity != null)
            {
                setup(activity);
            }
            return;
        }

        queryInventoryAsync(sku, listener);

    }

    public final boolean isSetupDone()
    {
        return setupDone;
    }

    public final void queryInventoryAsync(String sku, OnPurchaseListener listener)
    {
        try
        {
            // A failure to start the query reaches the same listener.onFailure as a failed query
            // result later would.
            helper.queryInventoryAsync(new ConsumeQueryListener(sku, listener));
        }
        catch (BillingService.BillingException e)
        {
            listener.onFailure("queryInventoryAsync error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void launchPurchaseFlow(String sku, OnPurchaseListener listener)
    {
        try
        {
            helper.flagEndAsync();
            helper.launchPurchaseFlow(activity, sku, 1001,
                    new PurchaseFinishedListener(this, sku, listener), "");
        }
        catch (BillingService.BillingException e)
        {
            listener.onFailure("launchPurchaseFlow error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Inventory handler that marks inventory loaded and derives the VIP state from the query. The
     * one-argument constructor ignores its argument.
     */
    class QueryListener
        implements BillingService.QueryInventoryFinishedListener
    {
        public QueryListener()
        {
        }

        public QueryListener(SetupFinishedListener setupListener)
        {
            this();
        }

        @Override
        public void onQueryFinished(PurchaseResult result, Inventory inventory)
        {
            if (result.isFailure())
            {
                LogUtils.log("Failed to query inventory: " + result);
                return;
            }

            // A helper disposed while the query was running means no flag or listener is touched.
            if (getHelper() == null)
            {
                return;
            }

            setInventoryLoaded(BillingHelper.this, true);
            LogUtils.log("Query inventory was successful.");
            
            Purchase vipWeek = inventory.getPurchase("vip_week");
            Purchase vipMonth = inventory.getPurchase("vip_month");
            // Week takes priority when both auto-renew. For example, a cancelled week purchase
            // plus an auto-renewing month purchase gives oldSku vip_month and hasVip true.
            if ((vipWeek != null) && (vipWeek.isAutoRenewing()))
            {
                setOldSku(BillingHelper.this, "vip_week");
                setHasVip(BillingHelper.this, true);
            }
            else if ((vipMonth != null) && (vipMonth.isAutoRenewing()))
            {
                setOldSku(BillingHelper.this, "vip_month");
                setHasVip(BillingHelper.this, true);
            }
            else
            {
                setOldSku(BillingHelper.this, "");
                setHasVip(BillingHelper.this, false);
            }
            // Ownership ignores auto-renewal, so a cancelled but still present subscription makes
            // hasOwnedItem true while hasVip is false.
            setHasOwnedItem(BillingHelper.this, vipMonth != null || vipWeek != null);
            // This is the helper's PurchaseListener field, which may still be unset if setListener
            // was never called.
            if(listener != null)
            {
                listener.onPurchaseResult(hasOwnedItem(BillingHelper.this));
            }
        }
    }

    /**
     * Inventory handler for buying a single sku. If the sku is already owned, it is consumed and
     * ConsumeFinishedListener takes over. Otherwise the purchase flow is launched from here.
     */
    class ConsumeQueryListener
        implements BillingService.QueryInventoryFinishedListener
    {
        public String sku;
        public OnPurchaseListener listener;
        
        public ConsumeQueryListener(String sku, OnPurchaseListener listener)
        {
            this.sku = sku;
            this.listener = listener;
        }

        public static String skuOf(ConsumeQueryListener queryListener)
        {
            return queryListener.sku;
        }

        public static OnPurchaseListener callbackOf(ConsumeQueryListener queryListener)
        {
            return queryListener.listener;
        }

        @Override
        public void onQueryFinished(PurchaseResult result, Inventory inventory)
        {
            // Query failures go straight to the caller's listener, and no purchase is attempted.
            if (result.isFailure())
            {
                listener.onFailure("onQueryInventoryFinished error: " + result.getMessage());
                return;
            }
            if (inventory.hasPurchase(sku))
            {
                try
                {
                    getHelper().consumeAsync(inventory.getPurchase(sku),
                            new ConsumeFinishedListener(this));
                }
                catch (BillingService.BillingException e)
                {
                    this.listener.onFailure("consumeAsync error: " + e.getMessage());
                    e.printStackTrace();
                }

            }
            else
            {
                launchPurchaseFlowFor(BillingHelper.this, sku, this.listener);
            }
        }
    }

    public void setListener(PurchaseListener listener)
    {
        this.listener = listener;
    }
    
    public final void launchSubscriptionFlow(String sku, OnSubscribeListener listener)
    {
        // Stays null when there is nothing to replace, for example when oldSku is empty or equal
        // to sku. With oldSku vip_week and sku vip_month, it holds [vip_week].
        List<String> sylist = null;
        // an existing subscription to another sku is passed along to be replaced
        if (!TextUtils.isEmpty(oldSku) && !oldSku.equals(sku))
        {
            sylist = new ArrayList<>();
            sylist.add(oldSku);
        }
        try
        {
            helper.flagEndAsync();
            // Requested with the "subs" item type, and completion is reported through
            // SubscribeFinishedListener.
            helper.launchSubscriptionFlow(activity, sku, "subs", sylist, 1001,
                    new SubscribeFinishedListener(this, listener), "");
        }
        catch (BillingService.BillingException e)
        {
            listener.onFailure("sub launchPurchaseFlow error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
