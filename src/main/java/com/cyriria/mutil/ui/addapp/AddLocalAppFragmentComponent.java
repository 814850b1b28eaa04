/*
 * Hilt entry point in the fragment component that injects an AddLocalAppFragment through
 * injectFragment.
 */
package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AddLocalAppFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddLocalAppFragmentComponent {
    void injectFragment(AddLocalAppFragment addLocalAppFragment);
}
