/*
 * Fills a Login2Activity's fields from four providers. injectMembers first sets the three fields
 * inherited from the base activity through BaseActivity_MembersInjector, then the view model
 * through the static injectViewModel. Each provider is asked once per injectMembers call. Whether
 * that yields a fresh or shared object depends on how each binding is scoped.
 */
package com.cyriria.mutil.ui.login;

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
public final class Login2ActivityMembersInjector implements dagger.MembersInjector<Login2Activity> {
  private final Provider<ThemeStore> repositoryProvider;

  private final Provider<LockStatus> lockManagerProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public Login2ActivityMembersInjector(Provider<ThemeStore> repositoryProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<LoginViewModel> viewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<Login2Activity> create(Provider<ThemeStore> repositoryProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> storageProvider,
      Provider<LoginViewModel> viewModelProvider) {
    // Static shortcut for the constructor with the same four providers in the same order.
    return new Login2ActivityMembersInjector(repositoryProvider, lockManagerProvider, storageProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Login2Activity instance) {
    // Inherited fields are set first, then the field declared on Login2Activity itself.
    BaseActivity_MembersInjector.injectThemeStorage(instance, repositoryProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.login.Login2Activity.viewModel")
  public static void injectViewModel(Login2Activity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
