package hilt_aggregated_deps;

/**
 * Registers AuthActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.auth.AuthActivity_GeneratedInjector")
public class AuthActivityInjector {
}
