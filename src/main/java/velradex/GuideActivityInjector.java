package velradex;

/**
 * Registers GuideActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.guide.GuideActivity_GeneratedInjector")
public class GuideActivityInjector {
}
