package hilt_aggregated_deps;

/**
 * Registers RewardCenterFragment's injector entry point on FragmentComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent",entryPoints = "com.cyriria.mutil.ui.reward.RewardCenterFragment_GeneratedInjector")
public class RewardCenterFragmentInjector {
}
