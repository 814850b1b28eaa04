package com.cyriria.mutil.ui.reward;

import dagger.hilt.InstallIn;
import hiltcomponents.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the activity component inject RewardCenterActivity. Hilt_RewardCenterActivity casts its
 * component to this type.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RewardCenterActivity.class
)
@InstallIn(ActivityComponent.class)
public interface RewardCenterActivityComponent {
  void injectRewardCenterActivity(RewardCenterActivity rewardCenterActivity);
}
