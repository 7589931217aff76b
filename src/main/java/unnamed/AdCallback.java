package unnamed;

/**
 * Hears how a rewarded ad that AdManager was asked to show ended.
 */
public interface AdCallback {
    /** The ad played through; the reward is due. */
    void onAdComplete();

    /** No ad was ready to show. */
    void onAdNoFill();

    /** The ad closed before its end. */
    void onAdFailed();
}
