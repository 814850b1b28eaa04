/*
 * Fills a MainFragment's fields from three providers. injectMembers first sets the user storage
 * inherited from the base fragment through BaseFragment_MembersInjector. It then sets
 * mainViewModel and adPropertyStorage through this class's static methods. Each provider is
 * queried once per injectMembers call, and binding scope decides whether the objects are shared or
 * new.
 */
package com.cyriria.mutil.ui.main;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainFragmentMembersInjector implements dagger.MembersInjector<MainFragment> {
  private final Provider<UserStorage> storageProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AdConfigStore> adStorageProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public MainFragmentMembersInjector(Provider<UserStorage> storageProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<AdConfigStore> adStorageProvider) {
    this.storageProvider = storageProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.adStorageProvider = adStorageProvider;
  }

  public static dagger.MembersInjector<MainFragment> create(Provider<UserStorage> storageProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<AdConfigStore> adStorageProvider) {
    // Static shortcut for the constructor with the same providers in the same order.
    return new MainFragmentMembersInjector(storageProvider, mainViewModelProvider, adStorageProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The base fragment's field is filled before the two fields MainFragment declares.
    BaseFragment_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAdPropertyStorage(instance, adStorageProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.main.MainFragment.mainViewModel")
  public static void injectMainViewModel(MainFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.main.MainFragment.adPropertyStorage")
  public static void injectAdPropertyStorage(MainFragment instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }
}
