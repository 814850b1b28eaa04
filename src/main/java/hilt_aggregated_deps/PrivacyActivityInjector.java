package hilt_aggregated_deps;

/**
 * Registers PrivacyActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.PrivacyActivity_GeneratedInjector")
public class PrivacyActivityInjector {
}
