/*
 * Fills the injectable fields of an AccountSettingActivity from four providers. injectMembers
 * first sets the three fields the activity inherits, theme storage, lock status and current user,
 * through BaseActivity_MembersInjector, then sets the activity's own appApi field through
 * injectAppApi. Each call to injectMembers asks every provider for a value once.
 */
package com.cyriria.mutil.ui.accountsetting;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import api.AppApi;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingMembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<ThemeStore> settingsProvider;

  private final Provider<LockStatus> lockProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<AppApi> appApiProvider;

  public AccountSettingMembersInjector(Provider<ThemeStore> settingsProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> storageProvider,
      Provider<AppApi> appApiProvider) {
    this.settingsProvider = settingsProvider;
    this.lockProvider = lockProvider;
    this.storageProvider = storageProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<ThemeStore> settingsProvider, Provider<LockStatus> lockProvider,
      Provider<UserStorage> storageProvider, Provider<AppApi> appApiProvider) {
    return new AccountSettingMembersInjector(settingsProvider, lockProvider, storageProvider, appApiProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // settingsProvider supplies the ThemeStore and storageProvider supplies the UserStorage passed
    // as the current user.
    BaseActivity_MembersInjector.injectThemeStorage(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.accountsetting.AccountSettingActivity.appApi")
  public static void injectAppApi(AccountSettingActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
