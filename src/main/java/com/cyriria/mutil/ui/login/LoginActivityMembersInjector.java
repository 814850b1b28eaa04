/*
 * Fills a LoginActivity's fields from five providers. injectMembers sets the theme store, lock
 * status and user storage inherited from the base activity through BaseActivity_MembersInjector.
 * It then sets the subclass's view model and ad config store through its own static methods. Each
 * provider's get is called once per injection, so repeated injectMembers calls request new values
 * from every provider.
 */
package com.cyriria.mutil.ui.login;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final Provider<ThemeStore> repositoryProvider;

  private final Provider<LockStatus> lockManagerProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<AdConfigStore> adStorageProvider;

  /**
   * Holds the providers without calling them; values are only requested inside injectMembers.
   */
  public LoginActivityMembersInjector(Provider<ThemeStore> repositoryProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<AdConfigStore> adStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
    this.adStorageProvider = adStorageProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(Provider<ThemeStore> repositoryProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<AdConfigStore> adStorageProvider) {
    // Equivalent to calling the constructor with the same providers in the same order.
    return new LoginActivityMembersInjector(repositoryProvider, lockManagerProvider, storageProvider, viewModelProvider, adStorageProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The three base-activity fields are assigned before the two fields LoginActivity declares.
    BaseActivity_MembersInjector.injectThemeStorage(instance, repositoryProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Last step: the ad config store is stored in the field named adPropertyStorage.
    injectAdConfigStore(instance, adStorageProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.login.LoginActivity.viewModel")
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.login.LoginActivity.adPropertyStorage")
  public static void injectAdConfigStore(LoginActivity instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }
}
