package hilt_aggregated_deps;

/**
 * Registers MainFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.main.MainFragment_GeneratedInjector")
public class MainFragmentInjector {
}
