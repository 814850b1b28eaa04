package hilt_aggregated_deps;

/**
 * Registers FakeBrandActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.app.FakeBrandActivity_GeneratedInjector")
public class FakeBrandActivityInjector {
}
