package hilt_aggregated_deps;

/**
 * Registers AppAboutActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AppAboutActivity_GeneratedInjector")
public class AppAboutActivityInjector {
}
