package hilt_aggregated_deps;

/**
 * Lets views under an activity build ViewComponent from ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ActivityViewComponentBuilderEntry {
}
