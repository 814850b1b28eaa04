/*
 * Hilt entry point in the fragment component that injects an AddAppFragment through
 * injectFragment.
 */
package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AddAppFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddAppFragmentComponent {
    void injectFragment(AddAppFragment addAppFragment);
}
