/*
 * Declares the call that injects an AboutActivity. Hilt_AboutActivity casts its activity component
 * to this interface and calls it.
 */
package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import hiltcomponents.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
public interface AboutActivityEntryPoint {
  void injectAboutActivity(AboutActivity activity);
}
