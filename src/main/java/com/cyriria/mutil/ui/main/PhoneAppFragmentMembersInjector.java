package com.cyriria.mutil.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import g3.c;

/**
 * Sets only the viewModel field of an AppListFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class PhoneAppFragmentMembersInjector implements z1.g_2<AppListFragment> {
  private final c<PhoneAppViewModel> viewModelProvider;

  public PhoneAppFragmentMembersInjector(c<PhoneAppViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static z1.g_2<AppListFragment> create(c<PhoneAppViewModel> viewModelProvider) {
    return new PhoneAppFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppListFragment instance) {
    // One get() per injection; whether the instance is new or shared is up to the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.main.PhoneAppFragment.viewModel")
  public static void injectViewModel(AppListFragment instance, PhoneAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
