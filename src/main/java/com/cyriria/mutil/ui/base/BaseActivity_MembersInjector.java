/*
 * Sets the three injected fields of BaseActivity: theme store, lock status and current user. The
 * static setters are public, so subclass injectors such as BackupActivityMembersInjector can reuse
 * them without an instance of this class. injectMembers calls all three in a fixed order and pulls
 * a fresh value from each provider on every call.
 */
package com.cyriria.mutil.ui.base;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ThemeStore> themeStorageProvider;

  private final Provider<LockStatus> lockStatusProvider;

  private final Provider<UserStorage> currentUserProvider;

  public BaseActivity_MembersInjector(Provider<ThemeStore> themeStorageProvider,
      Provider<LockStatus> lockStatusProvider, Provider<UserStorage> currentUserProvider) {
    this.themeStorageProvider = themeStorageProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ThemeStore> themeStorageProvider,
      Provider<LockStatus> lockStatusProvider, Provider<UserStorage> currentUserProvider) {
    return new BaseActivity_MembersInjector(themeStorageProvider, lockStatusProvider, currentUserProvider);
  }

  /**
   * Plain field write, so currentUser must remain visible to this package for the assignment to
   * compile.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.base.BaseActivity.currentUser")
  public static void injectCurrentUser(BaseActivity instance, UserStorage currentUser) {
    instance.currentUser = currentUser;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.base.BaseActivity.lockStatus")
  public static void injectLockStatus(BaseActivity instance, LockStatus lockStatus) {
    instance.lockStatus = lockStatus;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.base.BaseActivity.themeStorage")
  public static void injectThemeStorage(BaseActivity instance, ThemeStore themeStorage) {
    instance.themeStorage = themeStorage;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectThemeStorage(instance, themeStorageProvider.get());
    injectLockStatus(instance, lockStatusProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }
}
