package hilt_aggregated_deps;

/**
 * Installs NetworkModule into SingletonComponent, so its bindings are app-wide.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent",modules = "com.cyriria.mutil.di.NetworkModule")
public class NetworkModuleInstaller {
}
