package hilt_aggregated_deps;

/**
 * Registers AddLocalAppFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.addapp.AddLocalAppFragment_GeneratedInjector")
public class AddLocalAppFragmentInjector {
}
