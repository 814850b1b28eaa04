package velradex;

/**
 * Registers AboutActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.AboutActivity_GeneratedInjector")
public class AboutActivityInjector {
}
