package velradex;

/**
 * Registers LockSettingActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.LockSettingActivity_GeneratedInjector")
public class LockSettingActivityInjector {
}
