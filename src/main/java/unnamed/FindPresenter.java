package unnamed;

/**
 * The "finding players" screen's presenter.
 */
public abstract class FindPresenter extends BasePresenter<FindView> {
}
