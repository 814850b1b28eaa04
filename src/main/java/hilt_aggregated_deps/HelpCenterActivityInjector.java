package hilt_aggregated_deps;

/**
 * Registers HelpCenterActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.HelpCenterActivity_GeneratedInjector")
public class HelpCenterActivityInjector {
}
