package velradex;

/**
 * Registers AppSettingActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.main.AppSettingActivity_GeneratedInjector")
public class AppSettingActivityInjector {
}
