package velradex;

/**
 * Registers AppAppTabActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.addapp.AppAppTabActivity_GeneratedInjector")
public class AppAppTabActivityInjector {
}
