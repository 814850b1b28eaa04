package hilt_aggregated_deps;

/**
 * Registers LoginActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.login.LoginActivity_GeneratedInjector")
public class LoginActivityInjector {
}
