/*
 * Entry point installed in FragmentComponent that exposes inject for RewardCenterFragment;
 * HiltRewardFragment casts its component to this type to call it.
 */
package com.cyriria.mutil.ui.reward;

import dagger.hilt.InstallIn;
import hiltcomponents.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RewardCenterFragment.class
)
@InstallIn(FragmentComponent.class)
public interface RewardCenterFragmentComponent {
  void inject(RewardCenterFragment rewardCenterFragment);
}
