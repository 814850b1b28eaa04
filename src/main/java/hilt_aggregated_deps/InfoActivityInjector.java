package hilt_aggregated_deps;

/**
 * Registers InfoActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.InfoActivity_GeneratedInjector")
public class InfoActivityInjector {
}
