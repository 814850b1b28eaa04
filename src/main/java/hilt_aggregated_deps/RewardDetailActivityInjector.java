package hilt_aggregated_deps;

/**
 * Registers RewardDetailActivity's injector entry point on ActivityComponent.
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.reward.RewardDetailActivity_GeneratedInjector")
public class RewardDetailActivityInjector {
}
