package com.cyriria.mutil.ui.main;

import hiltcomponents.c;

import dagger.hilt.InstallIn;

import j2.a_2;

/**
 * HiltMainFragment casts its generated component to this type to call inject.
 */
@InstallIn(c.class)
@a_2(
    topLevelClass = MainFragment.class
)
@l2.e_2
public interface MainFragmentInjector {
  void inject(MainFragment fragment);
}
