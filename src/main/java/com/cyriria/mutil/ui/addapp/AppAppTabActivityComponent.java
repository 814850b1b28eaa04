package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

/**
 * The cast in injectOnce requires the component to implement this interface.
 */
@InstallIn(b2.a_2.class)
@j2.a_2(
        topLevelClass = AppAppTabActivity.class
)
@l2.e_2
public interface AppAppTabActivityComponent {
    void injectActivity(AppAppTabActivity appAppTabActivity);
}
