package unnamed;

/**
 * Hears how a one-time purchase ended.
 */
public interface OnPurchaseListener {
    void onSuccess();

    void onNotReady();

    void onFailure(String message);
}
