package hilt_aggregated_deps;

/**
 * Registers AppManageActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AppManageActivity_GeneratedInjector")
public class AppManageActivityInjector {
}
