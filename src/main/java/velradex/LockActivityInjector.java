package velradex;

/**
 * Registers LockActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.LockActivity_GeneratedInjector")
public class LockActivityInjector {
}
