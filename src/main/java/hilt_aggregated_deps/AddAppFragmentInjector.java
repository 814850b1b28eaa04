package hilt_aggregated_deps;

/**
 * Registers AddAppFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.addapp.AddAppFragment_GeneratedInjector")
public class AddAppFragmentInjector {
}
