/*
 * Activity-scoped entry point whose single method injects an AuthPayActivity. Hilt_AuthPayActivity
 * casts its component to this type before calling it.
 */
package com.cyriria.mutil.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthPayActivity.class)
@GeneratedEntryPoint
public interface AuthPayActivityComponent {
    void injectAuthPayActivity(AuthPayActivity payActivity);
}
