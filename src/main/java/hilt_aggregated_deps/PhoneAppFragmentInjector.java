package hilt_aggregated_deps;

/**
 * Registers PhoneAppFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.main.PhoneAppFragment_GeneratedInjector")
public class PhoneAppFragmentInjector {
}
