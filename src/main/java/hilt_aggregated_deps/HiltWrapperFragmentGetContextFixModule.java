package hilt_aggregated_deps;

/**
 * Installs the fragment getContext flag module app-wide in SingletonComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent",modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class HiltWrapperFragmentGetContextFixModule {
}
