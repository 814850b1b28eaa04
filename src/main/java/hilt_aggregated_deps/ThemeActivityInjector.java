package hilt_aggregated_deps;

/**
 * Registers ThemeActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.theme.ThemeActivity_GeneratedInjector")
public class ThemeActivityInjector {
}
