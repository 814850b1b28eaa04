package hilt_aggregated_deps;

/**
 * Registers AppAppTabActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.addapp.AppAppTabActivity_GeneratedInjector")
public class AppAppTabActivityInjector {
}
