package com.cyriria.mutil.ui.auth;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import hilt.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AuthPayActivity.class)
@GeneratedEntryPoint
public interface AuthPayActivityComponent {
    void injectAuthPayActivity(AuthPayActivity payActivity);
}
