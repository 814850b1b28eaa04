package velradex;

/**
 * Registers RewardDetailActivity's injector entry point on ActivityComponent.
 */
@aggregated.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent",entryPoints = "com.cyriria.mutil.ui.reward.RewardDetailActivity_GeneratedInjector")
public class RewardDetailActivityInjector {
}
