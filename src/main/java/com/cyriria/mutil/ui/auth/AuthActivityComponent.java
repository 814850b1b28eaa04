/*
 * Activity-scoped entry point with one method that injects an AuthActivity. Hilt_AuthActivity
 * casts its component to this interface and calls that method once.
 */
package com.cyriria.mutil.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthActivity.class)
@GeneratedEntryPoint
public interface AuthActivityComponent {
    void injectAuthActivity(AuthActivity auth);
}
