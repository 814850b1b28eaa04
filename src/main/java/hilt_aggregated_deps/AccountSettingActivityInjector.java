package hilt_aggregated_deps;

/**
 * Registers AccountSettingActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.accountsetting.AccountSettingActivity_GeneratedInjector")
public class AccountSettingActivityInjector {
}
