/*
 * Sets the injectable fields of an AddAppFragment from three providers. injectMembers first sets
 * the inherited current-user field through BaseFragment_MembersInjector, then the fragment's own
 * viewModel and appPropertyStorage fields through this class's static helpers. Each injection asks
 * every provider for a value once.
 */
package com.cyriria.mutil.ui.addapp;

import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddAppFragmentMembersInjector implements MembersInjector<AddAppFragment> {
  private final Provider<UserStorage> storageProvider;

  private final Provider<AddAppViewModel> viewModelProvider;

  private final Provider<AppPreferences> propertyStorageProvider;

  public AddAppFragmentMembersInjector(Provider<UserStorage> storageProvider,
      Provider<AddAppViewModel> viewModelProvider,
      Provider<AppPreferences> propertyStorageProvider) {
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
    this.propertyStorageProvider = propertyStorageProvider;
  }

  public static MembersInjector<AddAppFragment> create(
      Provider<UserStorage> storageProvider,
      Provider<AddAppViewModel> viewModelProvider,
      Provider<AppPreferences> propertyStorageProvider) {
    return new AddAppFragmentMembersInjector(storageProvider, viewModelProvider, propertyStorageProvider);
  }

  @Override
  public void injectMembers(AddAppFragment instance) {
    // The base-class field is set before the fragment's own two fields.
    BaseFragment_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppPropertyStorage(instance, propertyStorageProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.addapp.AddAppFragment.viewModel")
  public static void injectViewModel(AddAppFragment instance, AddAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.addapp.AddAppFragment.appPropertyStorage")
  public static void injectAppPropertyStorage(AddAppFragment instance,
      AppPreferences appPropertyStorage) {
    instance.appPropertyStorage = appPropertyStorage;
  }
}
