package unnamed;

/**
 * Hears how a full-screen ad that AdManager was asked to show ended.
 */
public interface InsertAdCallback {
    void onClosed();

    void onSkipped();
}
