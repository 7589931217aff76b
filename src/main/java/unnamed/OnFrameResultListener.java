package unnamed;

/**
 * Hears the end of a replayed drawing: right when it played through.
 */
public interface OnFrameResultListener {
    void onFrameResult(boolean isRight);
}
