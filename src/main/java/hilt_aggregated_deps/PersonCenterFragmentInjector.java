package hilt_aggregated_deps;

/**
 * Registers PersonCenterFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.personcenter.PersonCenterFragment_GeneratedInjector")
public class PersonCenterFragmentInjector {
}
