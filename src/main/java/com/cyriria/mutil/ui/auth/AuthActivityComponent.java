package com.cyriria.mutil.ui.auth;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthActivity.class)
@GeneratedEntryPoint
public interface AuthActivityComponent {
    void injectAuthActivity(AuthActivity auth);
}
