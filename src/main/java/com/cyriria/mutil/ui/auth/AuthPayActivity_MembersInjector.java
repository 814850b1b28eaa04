/*
 * Fills the injectable fields of an AuthPayActivity: the three base-activity fields through
 * BaseActivity_MembersInjector, then an AuthPayViewModel and a LoginViewModel. Unlike the
 * AuthActivity injector, it holds no AuthViewModel provider, so five providers are each asked once
 * per injectMembers call. The static setters assign the fields directly and can be used without
 * providers.
 */
package com.cyriria.mutil.ui.auth;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;
import com.cyriria.mutil.ui.login.LoginViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthPayActivity_MembersInjector implements MembersInjector<AuthPayActivity> {
  /**
   * Provides the ThemeStore that goes to injectThemeStorage.
   */
  private final Provider<ThemeStore> settingsProvider;

  private final Provider<LockStatus> lockManagerProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<AuthPayViewModel> authPayViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public AuthPayActivity_MembersInjector(Provider<ThemeStore> settingsProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<AuthPayViewModel> authPayViewModelProvider, Provider<LoginViewModel> loginViewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.storageProvider = storageProvider;
    this.authPayViewModelProvider = authPayViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<AuthPayActivity> create(Provider<ThemeStore> settingsProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<AuthPayViewModel> authPayViewModelProvider, Provider<LoginViewModel> loginViewModelProvider) {
    return new AuthPayActivity_MembersInjector(settingsProvider, lockManagerProvider, storageProvider, authPayViewModelProvider, loginViewModelProvider);
  }

  /**
   * The order is fixed: base theme, lock and user fields first, then the pay and login view
   * models. A repeated call re-resolves all five providers.
   */
  @Override
  public void injectMembers(AuthPayActivity instance) {
    BaseActivity_MembersInjector.injectThemeStorage(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectPayViewModel(instance, authPayViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * The signature annotation names the exact field written, AuthPayActivity.authPayViewModel.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.auth.AuthPayActivity.authPayViewModel")
  public static void injectPayViewModel(AuthPayActivity instance,
      AuthPayViewModel authPayViewModel) {
    instance.authPayViewModel = authPayViewModel;
  }

  /**
   * Writes the LoginViewModel into the activity's loginViewModel field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.auth.AuthPayActivity.loginViewModel")
  public static void injectLoginViewModel(AuthPayActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
