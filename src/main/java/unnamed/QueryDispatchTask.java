/*
 * Runnable that hands a finished inventory query's result and inventory to the billing service's
 * listener, read at run time rather than at construction.
 */
package unnamed;

public class QueryDispatchTask implements Runnable
{
    public final PurchaseResult  result;
    public final Inventory inventory;
    public final BillingService owner;
    
    public QueryDispatchTask(BillingService owner, PurchaseResult result, Inventory inventory)
    {
        this.owner = owner;
        this.result = result;
        this.inventory = inventory;
    }
    
    @Override
    public void run()
    {
        owner.listener.onQueryFinished(result, inventory);
    }
}
