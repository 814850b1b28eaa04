package hilt_aggregated_deps;

/**
 * Registers AdviseActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AdviseActivity_GeneratedInjector")
public class AdviseActivityInjector {
}
