/*
 * Forwards a purchase result to the activity's presenter, cast to MainPresenter, by calling
 * handlePurchase with the success flag.
 */
package unnamed;

import com.evnelia.now.drawit.ui.MainActivity;

public class ActivityAdCallback implements PurchaseListener {

    public final MainActivity activity;

    public ActivityAdCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(boolean success) {
        ((MainPresenter) MainActivity.getPresenter(activity)).handlePurchase(success);
    }
}
