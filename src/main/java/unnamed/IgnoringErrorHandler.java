/*
 * Error strategy for WorkerExecutor that discards every error it receives.
 */
package unnamed;

public class IgnoringErrorHandler implements WorkerExecutor.ErrorStrategy {
    @Override
    public void onError(Throwable e) {
    }
}
