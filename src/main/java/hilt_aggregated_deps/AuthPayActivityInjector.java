package hilt_aggregated_deps;

/**
 * Registers AuthPayActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.auth.AuthPayActivity_GeneratedInjector")
public class AuthPayActivityInjector {
}
