package hilt_aggregated_deps;

/**
 * Registers ShowProtocolActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.ShowProtocolActivity_GeneratedInjector")
public class ShowProtocolActivityInjector {
}
