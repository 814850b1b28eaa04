package velradex;

/**
 * Registers BackupActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.backup.BackupActivity_GeneratedInjector")
public class BackupActivityInjector {
}
