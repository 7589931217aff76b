package unnamed;

/**
 * Start and resume calls that an activity passes on to its presenter.
 */
public interface LifecycleListener2 {
    void onStart();

    void onResume();
}
