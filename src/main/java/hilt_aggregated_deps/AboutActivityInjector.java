package hilt_aggregated_deps;

/**
 * Registers AboutActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AboutActivity_GeneratedInjector")
public class AboutActivityInjector {
}
