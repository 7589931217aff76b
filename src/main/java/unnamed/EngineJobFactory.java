/*
 * Provider that builds a new EngineJob on each get from the builder's executors, listener and
 * pool, which it reads at call time rather than at construction.
 */
package unnamed;

public class EngineJobFactory implements ProviderContract.Provider<EngineJob<?>> {
  public final EngineComponents.Builder builder;

  public EngineJobFactory(EngineComponents.Builder builder) {
    this.builder = builder;
  }

  @Override
  public EngineJob<?> get() {
    return new EngineJob<>(builder.diskCacheExecutor, builder.sourceExecutor, builder.sourceUnlimitedExecutor,
        builder.animationExecutor, builder.listener, builder.pool);
  }
}
