package hilt_aggregated_deps;

/**
 * Registers MainTabActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.main.MainTabActivity_GeneratedInjector")
public class MainTabActivityInjector {
}
