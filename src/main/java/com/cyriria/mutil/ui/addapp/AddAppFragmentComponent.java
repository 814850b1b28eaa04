package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

/**
 * injectOnce in Hilt_AddAppFragment casts the component to this interface.
 */
@InstallIn(b2.c.class)
@j2.a_2(
        topLevelClass = AddAppFragment.class
)
@l2.e_2
public interface AddAppFragmentComponent {
    void injectFragment(AddAppFragment addAppFragment);
}
