package unnamed;

/**
 * Base of the presenters: holds the view between attachView and detachView.
 */
public abstract class BasePresenter<V> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void onDestroy() {
        detachView();
    }
}
