package hilt_aggregated_deps;

/**
 * Registers UnlockActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.UnlockActivity_GeneratedInjector")
public class UnlockActivityInjector {
}
