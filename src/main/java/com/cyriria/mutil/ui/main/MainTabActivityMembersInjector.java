/*
 * Fills the injectable fields of a MainTabActivity that already exists. injectMembers() first sets
 * the three base-activity fields (theme store, lock status, current user) through the static
 * BaseActivity_MembersInjector helpers. It then sets the activity's own loginViewModel. Each call
 * takes a fresh value from all four providers, so calling it twice reassigns every field.
 */
package com.cyriria.mutil.ui.main;

import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.login.LoginViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainTabActivityMembersInjector implements MembersInjector<MainTabActivity> {
  private final Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider;

  private final Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider;

  private final Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public MainTabActivityMembersInjector(Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider,
      Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider,
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.appStorageProvider = appStorageProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  /**
   * Static factory that gives the same result as the constructor. Callers that only need the
   * MembersInjector interface can hold the returned object as that type.
   */
  public static MembersInjector<MainTabActivity> create(
      Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider,
      Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider,
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new MainTabActivityMembersInjector(appSettingsProvider, lockManagerProvider, appStorageProvider, loginViewModelProvider);
  }

  @Override
  public void injectMembers(MainTabActivity instance) {
    // The base-activity helpers are static and take the instance as an argument, so this class
    // needs no reference to any other injector object.
    BaseActivity_MembersInjector.injectThemeStorage(instance, appSettingsProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * Writes the field directly, so MainTabActivity.loginViewModel must stay non-private and visible
   * from this package. The annotation string names that exact field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.main.MainTabActivity.loginViewModel")
  public static void injectLoginViewModel(MainTabActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
