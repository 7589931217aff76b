package unnamed;

/**
 * The outcome of a store call: a response code and its message.
 */
public class PurchaseResult {

    public final int response;
    public final String message;

    public PurchaseResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    public boolean isFailure() {
        return response != BillingService.BILLING_RESPONSE_RESULT_OK;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PurchaseResult: " + message;
    }
}
