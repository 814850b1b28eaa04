package velradex;

/**
 * Registers PhoneAppFragment's injector entry point on FragmentComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.main.PhoneAppFragment_GeneratedInjector")
public class PhoneAppFragmentInjector {
}
