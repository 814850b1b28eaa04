package hilt_aggregated_deps;

/**
 * Installs the ViewModel factory module into ViewModelComponent, where ViewModel bindings are
 * resolved.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent",modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class HiltViewModelFactoryModule {
}
