/*
 * Every call opens a new WordRepository on the view's context and reads the stored account again,
 * so no account state is cached here.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Reads and changes the player's account for the home screen.
 */
public class HomePresenterImpl extends HomePresenter {

    /** Coins a spin of the words wheel costs. */
    public static final int WORD_COST = 100;

    /**
     * Casts view to Fragment, so a HomeView that is not a Fragment makes this throw
     * ClassCastException.
     */
    private WordRepository repository() {
        return new WordRepository(((Fragment) view).getContext());
    }

    @Override
    public void refresh() {
        view.showAccount(repository().getCoinAccount());
    }

    @Override
    public void setName(String name) {
        WordRepository repository = repository();
        CoinAccount account = repository.getCoinAccount();
        account.setName(name);
        // Saves the whole account with the new name, then refresh reads it back for the view.
        repository.updateCoinAccount(account);
        refresh();
    }

    @Override
    public boolean isVip() {
        return repository().isVip();
    }

    @Override
    public int getCoin() {
        return repository().getCoinAccount().getCoins();
    }

    @Override
    public int getWordCost() {
        return WORD_COST;
    }
}
