/*
 * Entry point installed in ActivityComponent whose single method injects a RewardDetailActivity;
 * Hilt_RewardDetailActivity casts its component to this type to call it.
 */
package com.cyriria.mutil.ui.reward;

import dagger.hilt.InstallIn;
import hiltcomponents.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RewardDetailActivity.class
)
@InstallIn(ActivityComponent.class)
public interface RewardDetailActivityComponent {
  void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivity);
}
