/*
 * Entry point installed in the fragment component; HiltMainFragment casts that component to this
 * type to inject a MainFragment.
 */
package com.cyriria.mutil.ui.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MainFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainFragmentInjector {
  void inject(MainFragment fragment);
}
