package hilt_aggregated_deps;

/**
 * Registers AppSettingActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.main.AppSettingActivity_GeneratedInjector")
public class AppSettingActivityInjector {
}
