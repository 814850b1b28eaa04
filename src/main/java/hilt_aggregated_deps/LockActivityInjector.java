package hilt_aggregated_deps;

/**
 * Registers LockActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.LockActivity_GeneratedInjector")
public class LockActivityInjector {
}
