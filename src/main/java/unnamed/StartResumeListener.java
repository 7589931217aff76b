package unnamed;

/**
 * Start and resume calls that an activity passes on to its presenter.
 */
public interface StartResumeListener {
    void onStart();

    void onResume();
}
