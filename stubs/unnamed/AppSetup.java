package unnamed;

/**
 * Stand-in for the setup SDK that MyApp configures at start and leaves disabled (setEnabled
 * false): there is nothing here for apply to start.
 */
public final class AppSetup {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int type;
        private boolean enabled;
        private SetupCallback callback;

        public void setType(int type) {
            this.type = type;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setCallback(SetupCallback callback) {
            this.callback = callback;
        }

        public void apply() {
        }
    }
}
