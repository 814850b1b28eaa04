package com.cyriria.mutil.ui.main;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import g3.c;

/**
 * Fills the inherited base-activity fields, viewModel and adPropertyStorage of an
 * AppSettingActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class AppSettingActivityMembersInjector implements z1.g_2<AppSettingActivity> {
  private final c<ThemeStore> repositoryProvider;

  private final c<LockStatus> lockManagerProvider;

  private final c<UserStorage> storageProvider;

  private final c<AppSettingViewModel> viewModelProvider;

  private final c<AdConfigStore> adStorageProvider;

  public AppSettingActivityMembersInjector(c<ThemeStore> repositoryProvider,
      c<LockStatus> lockManagerProvider, c<UserStorage> storageProvider,
      c<AppSettingViewModel> viewModelProvider, c<AdConfigStore> adStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
    this.adStorageProvider = adStorageProvider;
  }

  public static z1.g_2<AppSettingActivity> create(c<ThemeStore> repositoryProvider,
      c<LockStatus> lockManagerProvider, c<UserStorage> storageProvider,
      c<AppSettingViewModel> viewModelProvider, c<AdConfigStore> adStorageProvider) {
    return new AppSettingActivityMembersInjector(repositoryProvider, lockManagerProvider, storageProvider, viewModelProvider, adStorageProvider);
  }

  @Override
  public void injectMembers(AppSettingActivity instance) {
    // Base-class fields are set first, then viewModel, then adPropertyStorage. Each provider's
    // get() is called once per injection, so whether an instance is new or shared is up to the
    // provider.
    BaseActivity_MembersInjector.injectThemeStorage(instance, repositoryProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, storageProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdPropertyStorage(instance, adStorageProvider.get());
  }

  /**
   * The string names the field this setter writes. The direct assignment needs viewModel to stay
   * non-private and in this package.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.main.AppSettingActivity.viewModel")
  public static void injectViewModel(AppSettingActivity instance, AppSettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same rule as above: adPropertyStorage must stay reachable from this package, and the string
   * must name it.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.main.AppSettingActivity.adPropertyStorage")
  public static void injectAdPropertyStorage(AppSettingActivity instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }
}
