package com.cyriria.mutil.ui.backup;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import g3.c;

import z1.g_2;

@DaggerGenerated
@QualifierMetadata
public final class BackupActivityMembersInjector implements g_2<BackupActivity> {
  private final c<ThemeStore> themeStorageProvider;

  private final c<LockStatus> lockStatusProvider;

  private final c<UserStorage> currentUserProvider;

  private final c<BackupViewModel> viewModelProvider;

  public BackupActivityMembersInjector(c<ThemeStore> themeStorageProvider,
      c<LockStatus> lockStatusProvider, c<UserStorage> currentUserProvider,
      c<BackupViewModel> viewModelProvider) {
    this.themeStorageProvider = themeStorageProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.currentUserProvider = currentUserProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static g_2<BackupActivity> create(
      c<ThemeStore> themeStorageProvider, c<LockStatus> lockStatusProvider,
      c<UserStorage> currentUserProvider, c<BackupViewModel> viewModelProvider) {
    return new BackupActivityMembersInjector(themeStorageProvider, lockStatusProvider, currentUserProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package and never become
   * private.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.backup.BackupActivity.viewModel")
  public static void injectViewModel(BackupActivity instance, BackupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    // Values are fetched here, at injection time, in the order themeStorage, lockStatus,
    // currentUser, viewModel. The base fields reuse BaseActivity's setters, so they are set the
    // same way as in other subclasses.
    BaseActivity_MembersInjector.injectThemeStorage(instance, themeStorageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockStatusProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
