/*
 * Populates a HelpCenterActivity with the inherited theme, lock and user dependencies plus an
 * AppApi handle. Each provider is held in a final field and read once per injectMembers call.
 */
package com.cyriria.mutil.ui.personcenter;

import api.AppApi;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 帮助中心界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  /**
   * Source for the API client that only this activity's own field receives; the other three
   * providers serve the base activity.
   */
  private final Provider<AppApi> appApiProvider;

  public HelpCenterActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AppApi> appApiProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * 帮助中心界面注入器创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户信息实例
   * @param appApiProvider 应用api接口实例
   */
  public static MembersInjector<HelpCenterActivity> create(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AppApi> appApiProvider) {
    // Static entry point that wraps the four providers without querying any of them.
    return new HelpCenterActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        appApiProvider);
  }

  /**
   * 帮助中心界面注入器实现注入方法
   * @param instance 帮助中心界面实例
   * @param appApi 应用api接口实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.HelpCenterActivity.appApi")
  public static void injectAppApi(HelpCenterActivity instance, AppApi appApi) {
    // Writes straight to the activity's appApi field; a null instance ends in
    // NullPointerException.
    instance.appApi = appApi;
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Base members are set first, then appApi; a provider that throws stops the sequence, leaving
    // the later fields unset.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }
}
