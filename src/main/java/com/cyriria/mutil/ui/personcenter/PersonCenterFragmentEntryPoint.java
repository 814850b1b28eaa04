/*
 * Declares the inject call for a PersonCenterFragment, which is placed in the fragment component
 * by the InstallIn annotation.
 */
package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import hiltcomponents.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonCenterFragment.class
)
@GeneratedEntryPoint
public interface PersonCenterFragmentEntryPoint {
  void inject(PersonCenterFragment fragment);
}
