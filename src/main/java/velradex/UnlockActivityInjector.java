package velradex;

/**
 * Registers UnlockActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.lock.UnlockActivity_GeneratedInjector")
public class UnlockActivityInjector {
}
