package velradex;

/**
 * Lets views inside fragments build ViewWithFragmentComponent from FragmentComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntry {
}
