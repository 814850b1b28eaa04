package hilt_aggregated_deps;

/**
 * Registers GuideActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.guide.GuideActivity_GeneratedInjector")
public class GuideActivityInjector {
}
