package hilt_aggregated_deps;

/**
 * Registers AppUpdateActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AppUpdateActivity_GeneratedInjector")
public class AppUpdateActivityInjector {
}
