package velradex;

/**
 * Registers AppUpdateActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AppUpdateActivity_GeneratedInjector")
public class AppUpdateActivityInjector {
}
