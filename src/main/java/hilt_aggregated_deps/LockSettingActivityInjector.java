package hilt_aggregated_deps;

/**
 * Registers LockSettingActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.LockSettingActivity_GeneratedInjector")
public class LockSettingActivityInjector {
}
