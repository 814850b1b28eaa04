package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

/**
 * The cast in injectOnce of Hilt_AddLocalAppFragment relies on this interface.
 */
@InstallIn(b2.c.class)
@j2.a_2(
        topLevelClass = AddLocalAppFragment.class
)
@l2.e_2
public interface AddLocalAppFragmentComponent {
    void injectFragment(AddLocalAppFragment addLocalAppFragment);
}
