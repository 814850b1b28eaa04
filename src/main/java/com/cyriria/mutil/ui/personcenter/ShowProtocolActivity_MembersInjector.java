/*
 * Fills a ShowProtocolActivity with five dependencies. Theme storage, lock status and the current
 * user go through the base activity helpers. An ad configuration store and an AppApi are written
 * directly into the activity's own fields. Construction only records the providers, and
 * injectMembers reads each exactly once, in declaration order.
 */
package com.cyriria.mutil.ui.personcenter;

import api.AppApi;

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
 * 显示协议界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ShowProtocolActivity_MembersInjector implements MembersInjector<ShowProtocolActivity> {
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  /**
   * Ad store source; this and appApiProvider are the two providers whose values go into
   * ShowProtocolActivity's own fields rather than through the base helpers.
   */
  private final Provider<AdConfigStore> adPropertyStorageProvider;
  private final Provider<AppApi> appApiProvider;

  public ShowProtocolActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AdConfigStore> adPropertyStorageProvider, Provider<AppApi> appApiProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.adPropertyStorageProvider = adPropertyStorageProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * 显示协议界面注入器创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户会话实例
   * @param adPropertyStorageProvider 应用广告属性存储实例
   * @param appApiProvider 应用API实例
   */
  public static MembersInjector<ShowProtocolActivity> create(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AdConfigStore> adPropertyStorageProvider, Provider<AppApi> appApiProvider) {
    // Passes the five providers straight to the constructor; none of them is read yet.
    return new ShowProtocolActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        adPropertyStorageProvider, appApiProvider);
  }

  /**
   * 显示协议界面依赖注入方法
   * @param instance 显示协议界面实例
   * @param adPropertyStorage 应用广告属性存储实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.ShowProtocolActivity.adPropertyStorage")
  public static void injectAdConfigStore(ShowProtocolActivity instance,
      AdConfigStore adPropertyStorage) {
    // Sets adPropertyStorage directly; this method and injectAppApi can also be called on their
    // own to replace one dependency without touching the others.
    instance.adPropertyStorage = adPropertyStorage;
  }

  /**
   * 协议显示界面依赖注入方法
   * @param instance 协议显示界面实例
   * @param appApi 应用接口实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.ShowProtocolActivity.appApi")
  public static void injectAppApi(ShowProtocolActivity instance, AppApi appApi) {
    // Same plain assignment for appApi; a null instance throws NullPointerException before
    // anything is stored.
    instance.appApi = appApi;
  }

  @Override
  public void injectMembers(ShowProtocolActivity instance) {
    // The base members go first, then the ad store, then the API. If a provider throws midway,
    // earlier fields keep their new values and later ones keep their old ones.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectAdConfigStore(instance, adPropertyStorageProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }
}
