package unnamed;

/**
 * The home screen as its presenter sees it.
 */
public interface HomeView {
    void showAccount(CoinAccount account);
}
