package velradex;

/**
 * Registers InfoActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.InfoActivity_GeneratedInjector")
public class InfoActivityInjector {
}
