package hilt_aggregated_deps;

/**
 * Registers BackupActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.backup.BackupActivity_GeneratedInjector")
public class BackupActivityInjector {
}
