package hilt_aggregated_deps;

/**
 * Registers MJApp's injector entry point on SingletonComponent, the app-wide component.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent",entryPoints = "com.cyriria.mutil.MJApp_GeneratedInjector")
public class MJAppInjector {
}
