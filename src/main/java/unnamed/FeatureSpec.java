package unnamed;

import com.google.common.base.Preconditions;

public abstract class FeatureSpec
{
    public abstract Policy getPolicy();

    public abstract FeatureSpec withEnabled(boolean enabled);

    static final class Named extends FeatureSpec
    {
        public Named(String name)
        {
            // A null name fails here with a NullPointerException whose message is "name".
            Preconditions.checkNotNull(name, "name");
        }

        public static Named create(String name, Policy defaultPolicy)
        {
            return new Named(name);
        }

        @Override
        public Policy getPolicy()
        {
            // Every Named instance reports the same default policy.
            return Policies.DEFAULT;
        }

        @Override
        public FeatureSpec withEnabled(boolean enabled)
        {
            return this;
        }
    }
}
