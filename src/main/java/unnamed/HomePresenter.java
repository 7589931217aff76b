package unnamed;

/**
 * The home screen's presenter: the account it shows and the price of new words.
 */
public interface HomePresenter {
    void refresh();

    void setName(String name);

    boolean isVip();

    int getCoin();

    int getWordCost();
}
