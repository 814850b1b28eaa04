/*
 * Fills the injectable fields of an AuthActivity. injectMembers first sets the three base-activity
 * fields (theme storage, lock status, current user) through BaseActivity_MembersInjector, then
 * this activity's own three view models. Six providers are held, and each is asked once per
 * injectMembers call. The static inject methods assign non-private fields directly, so they can
 * also be called with ready-made values, without providers.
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

@DaggerGenerated
@QualifierMetadata
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Supplies the ThemeStore that injectThemeStorage writes, despite this field's name.
   */
  private final Provider<ThemeStore> settingsProvider;

  /**
   * Supplies the LockStatus that injectLockStatus writes.
   */
  private final Provider<LockStatus> lockManagerProvider;

  /**
   * Supplies the UserStorage that becomes the activity's current-user field.
   */
  private final Provider<UserStorage> storageProvider;

  private final Provider<AuthViewModel> viewModelProvider;

  private final Provider<AuthPayViewModel> authPayViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public AuthActivity_MembersInjector(Provider<ThemeStore> settingsProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<AuthViewModel> viewModelProvider, Provider<AuthPayViewModel> authPayViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
    this.authPayViewModelProvider = authPayViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<ThemeStore> settingsProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<AuthViewModel> viewModelProvider, Provider<AuthPayViewModel> authPayViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new AuthActivity_MembersInjector(settingsProvider, lockManagerProvider, storageProvider, viewModelProvider, authPayViewModelProvider, loginViewModelProvider);
  }

  /**
   * Base-class fields are written before the subclass view models. Calling this twice fetches from
   * every provider again and overwrites all six fields.
   */
  @Override
  public void injectMembers(AuthActivity instance) {
    BaseActivity_MembersInjector.injectThemeStorage(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPayViewModel(instance, authPayViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * The InjectedFieldSignature ties this setter to AuthActivity.authPayViewModel, so renaming that
   * field breaks the link.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.auth.AuthActivity.authPayViewModel")
  public static void injectPayViewModel(AuthActivity instance,
      AuthPayViewModel authPayViewModel) {
    instance.authPayViewModel = authPayViewModel;
  }

  /**
   * Writes the LoginViewModel into the activity's loginViewModel field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.auth.AuthActivity.loginViewModel")
  public static void injectLoginViewModel(AuthActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  /**
   * Writes the AuthViewModel into the activity's viewModel field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.auth.AuthActivity.viewModel")
  public static void injectViewModel(AuthActivity instance, AuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
