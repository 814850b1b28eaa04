package velradex;

/**
 * Registers AddLocalAppFragment's injector entry point on FragmentComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.addapp.AddLocalAppFragment_GeneratedInjector")
public class AddLocalAppFragmentInjector {
}
