/*
 * Fills the injectable fields of a BackupActivity from four providers. The three inherited fields
 * are set through BaseActivity_MembersInjector's static setters, then the activity's own viewModel
 * field is set. Each injectMembers call asks every provider again, so whether the same objects
 * come back depends on how those providers are scoped, not on this class.
 */
package com.cyriria.mutil.ui.backup;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BackupActivityMembersInjector implements MembersInjector<BackupActivity> {
  private final Provider<ThemeStore> themeStorageProvider;

  private final Provider<LockStatus> lockStatusProvider;

  private final Provider<UserStorage> currentUserProvider;

  private final Provider<BackupViewModel> viewModelProvider;

  public BackupActivityMembersInjector(Provider<ThemeStore> themeStorageProvider,
      Provider<LockStatus> lockStatusProvider, Provider<UserStorage> currentUserProvider,
      Provider<BackupViewModel> viewModelProvider) {
    this.themeStorageProvider = themeStorageProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.currentUserProvider = currentUserProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackupActivity> create(
      Provider<ThemeStore> themeStorageProvider, Provider<LockStatus> lockStatusProvider,
      Provider<UserStorage> currentUserProvider, Provider<BackupViewModel> viewModelProvider) {
    return new BackupActivityMembersInjector(themeStorageProvider, lockStatusProvider, currentUserProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay accessible from this package; the signature
   * string ties this setter to that exact field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.backup.BackupActivity.viewModel")
  public static void injectViewModel(BackupActivity instance, BackupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BackupActivity instance) {
    // Superclass fields go first, in the same theme, lock, user order as
    // BaseActivity_MembersInjector.injectMembers, and the view model is set last.
    BaseActivity_MembersInjector.injectThemeStorage(instance, themeStorageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockStatusProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
