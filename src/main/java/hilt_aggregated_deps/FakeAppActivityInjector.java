package hilt_aggregated_deps;

/**
 * Registers FakeAppActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.app.FakeAppActivity_GeneratedInjector")
public class FakeAppActivityInjector {
}
