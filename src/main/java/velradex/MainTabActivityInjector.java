package velradex;

/**
 * Registers MainTabActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.main.MainTabActivity_GeneratedInjector")
public class MainTabActivityInjector {
}
