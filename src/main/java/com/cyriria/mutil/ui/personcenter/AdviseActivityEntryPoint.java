/*
 * Declares the call that injects an AdviseActivity. Hilt_AdviseActivity casts its activity
 * component to this interface and calls it once.
 */
package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import hiltcomponents.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AdviseActivity.class
)
@GeneratedEntryPoint
public interface AdviseActivityEntryPoint {
  void injectAdviseActivity(AdviseActivity activity);
}
