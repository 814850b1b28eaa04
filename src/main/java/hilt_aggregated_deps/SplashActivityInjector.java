package hilt_aggregated_deps;

/**
 * Registers SplashActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.splash.SplashActivity_GeneratedInjector")
public class SplashActivityInjector {
}
