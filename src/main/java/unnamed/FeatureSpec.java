/*
 * Abstract feature description that exposes a policy. Named rejects a null name through
 * Preconditions, keeps only the policy, and returns itself from withEnabled, so enabling or
 * disabling it changes nothing.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class FeatureSpec
{
    public abstract Policy getPolicy();

    public abstract FeatureSpec withEnabled(boolean enabled);

    static final class Named extends FeatureSpec
    {
        private final Policy policy;

        public Named(String name, Policy policy)
        {
            // Throws NullPointerException with the message "name" when name is null.
            Preconditions.checkNotNull(name, "name");
            this.policy = policy;
        }

        public static Named create(String name, Policy defaultPolicy)
        {
            return new Named(name, defaultPolicy);
        }

        @Override
        public Policy getPolicy()
        {
            return policy;
        }

        @Override
        public FeatureSpec withEnabled(boolean enabled)
        {
            return this;
        }
    }
}
