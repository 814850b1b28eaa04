package velradex;

/**
 * Registers HelpCenterActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.HelpCenterActivity_GeneratedInjector")
public class HelpCenterActivityInjector {
}
