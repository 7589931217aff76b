package unnamed;

/**
 * Hears how a subscription ended.
 */
public interface OnSubscribeListener {
    void onSuccess();

    void onNotReady();

    void onFailure(String message);
}
