package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher's presenter: the first-run setup of HomeActivityPresenter, and the VIP state the
 * store reports.
 */
public class MainPresenter extends HomeActivityPresenter {

    /** Stores whether the player holds a VIP subscription and refreshes the home screen. */
    public void handlePurchase(boolean success) {
        WordRepository repository = new WordRepository(view.getContext());
        CoinAccount account = repository.getCoinAccount();
        if (account.getVip() != success) {
            account.setVip(success);
            repository.updateCoinAccount(account);
            EventBus.getDefault().post(new MessageEvent(12));
        }
    }
}
