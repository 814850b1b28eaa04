package hilt_aggregated_deps;

/**
 * Registers Login2Activity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.login.Login2Activity_GeneratedInjector")
public class Login2ActivityInjector {
}
