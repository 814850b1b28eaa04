/*
 * Fills the dependency fields of an AppManageActivity from four providers. Three of them feed the
 * base activity, and one ad configuration store goes into the activity's own field. The providers
 * are stored at construction and only queried inside injectMembers, so every injection pulls
 * values from them at that moment rather than values captured earlier.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 应用管理界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AppManageActivity_MembersInjector implements MembersInjector<AppManageActivity> {
  /**
   * Source for the theme storage handed to the base activity helper; the lock and user providers
   * below follow the same pattern.
   */
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  private final Provider<AdConfigStore> adPropertyStorageProvider;

  public AppManageActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AdConfigStore> adPropertyStorageProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.adPropertyStorageProvider = adPropertyStorageProvider;
  }

  /**
   * 应用管理界面注入器创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户会话实例
   */
  public static MembersInjector<AppManageActivity> create(
      Provider<ThemeStore> storageProvider, Provider<LockStatus> lockProvider,
      Provider<UserStorage> sessionProvider, Provider<AdConfigStore> adPropertyStorageProvider) {
    // Static factory equivalent to the constructor, returning the injector typed as the
    // MembersInjector interface.
    return new AppManageActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        adPropertyStorageProvider);
  }

  /**
   * 应用管理界面依赖注入
   * @param instance  应用管理界面实例
   * @param adPropertyStorage 广告属性存储实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.AppManageActivity.adPropertyStorage")
  public static void injectAdConfigStore(AppManageActivity instance,
      AdConfigStore adPropertyStorage) {
    // Plain field write with no checks: a null instance throws NullPointerException here, and a
    // null store is kept as given.
    instance.adPropertyStorage = adPropertyStorage;
  }

  @Override
  public void injectMembers(AppManageActivity instance) {
    // Base-class members are filled before the subclass field, with one get() per provider per
    // call, so calling injectMembers again re-queries all four providers and overwrites every
    // field.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectAdConfigStore(instance, adPropertyStorageProvider.get());
  }
}
