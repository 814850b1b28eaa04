package hilt_aggregated_deps;

/**
 * Registers FakeBrandDetailActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.app.FakeBrandDetailActivity_GeneratedInjector")
public class FakeBrandDetailActivityInjector {
}
