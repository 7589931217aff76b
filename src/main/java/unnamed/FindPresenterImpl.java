package unnamed;

/**
 * The "finding players" screen's presenter: the wait is all it shows.
 */
public class FindPresenterImpl extends FindPresenter {
}
