/*
 * Entry point installed in the fragment component; HiltPhoneAppFragment casts that component to
 * this type to inject an AppListFragment.
 */
package com.cyriria.mutil.ui.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PhoneAppFragmentInjector {
  void inject(AppListFragment fragment);
}
