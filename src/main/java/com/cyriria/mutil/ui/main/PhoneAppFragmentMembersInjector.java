/*
 * Fills the single view model field of an AppListFragment. injectMembers asks the provider once
 * and hands the result to the static injectViewModel, which writes the field directly.
 */
package com.cyriria.mutil.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PhoneAppFragmentMembersInjector implements dagger.MembersInjector<AppListFragment> {
  private final Provider<PhoneAppViewModel> viewModelProvider;

  /**
   * Holds the provider without calling it until injectMembers runs.
   */
  public PhoneAppFragmentMembersInjector(Provider<PhoneAppViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<AppListFragment> create(Provider<PhoneAppViewModel> viewModelProvider) {
    return new PhoneAppFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.main.PhoneAppFragment.viewModel")
  public static void injectViewModel(AppListFragment instance, PhoneAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
