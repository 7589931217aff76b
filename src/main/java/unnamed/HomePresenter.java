package unnamed;

/**
 * The home screen's presenter: the account it shows and the price of new words.
 */
public abstract class HomePresenter extends BasePresenter<HomeView> {
    public abstract void refresh();

    public abstract void setName(String name);

    public abstract boolean isVip();

    public abstract int getCoin();

    public abstract int getWordCost();
}
