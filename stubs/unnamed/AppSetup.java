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
        public void setType(int type) {
        }

        public void setEnabled(boolean enabled) {
        }

        public void setCallback(SetupCallback callback) {
        }

        public void apply() {
        }
    }
}
