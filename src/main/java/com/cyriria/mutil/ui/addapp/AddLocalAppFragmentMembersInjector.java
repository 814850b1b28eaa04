/*
 * Sets the injectable fields of an AddLocalAppFragment. injectMembers sets the inherited current
 * user through BaseFragment_MembersInjector first, then the fragment's own addViewModel. Each call
 * takes one value from each of the two providers.
 */
package com.cyriria.mutil.ui.addapp;

import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddLocalAppFragmentMembersInjector implements MembersInjector<AddLocalAppFragment> {
  private final Provider<UserStorage> storageProvider;

  private final Provider<AddLocalAppViewModel> viewModelProvider;

  public AddLocalAppFragmentMembersInjector(Provider<UserStorage> storageProvider,
      Provider<AddLocalAppViewModel> viewModelProvider) {
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddLocalAppFragment> create(Provider<UserStorage> storageProvider,
      Provider<AddLocalAppViewModel> viewModelProvider) {
    return new AddLocalAppFragmentMembersInjector(storageProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddLocalAppFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectAddViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.addapp.AddLocalAppFragment.addViewModel")
  public static void injectAddViewModel(AddLocalAppFragment instance,
      AddLocalAppViewModel addViewModel) {
    instance.addViewModel = addViewModel;
  }
}
