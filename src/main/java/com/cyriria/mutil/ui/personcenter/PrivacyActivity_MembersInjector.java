/*
 * Sets up a PrivacyActivity in two steps. First it pushes the shared base-activity dependencies
 * through BaseActivity_MembersInjector. Then it stores an AppPreferences instance in the
 * activity's appPropertyStorage field. The four providers are fixed at construction and are read
 * once each per injectMembers call, in the same order every time.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 隐私设置界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  /**
   * Source of the preferences object; the field name differs from the type name, and
   * injectAppPreferences bridges the two.
   */
  private final Provider<AppPreferences> appPropertyStorageProvider;

  public PrivacyActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AppPreferences> appPropertyStorageProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
  }

  /**
   * 隐私设置界面注入器创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户会话实例
   */
  public static MembersInjector<PrivacyActivity> create(
      Provider<ThemeStore> storageProvider, Provider<LockStatus> lockProvider,
      Provider<UserStorage> sessionProvider, Provider<AppPreferences> appPropertyStorageProvider) {
    // The fourth argument lands in appPropertyStorageProvider, the one provider specific to this
    // activity.
    return new PrivacyActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        appPropertyStorageProvider);
  }

  /**
   * 隐私设置界面依赖注入
   * @param instance 隐私设置界面实例
   * @param appPropertyStorage 应用属性存储实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.PrivacyActivity.appPropertyStorage")
  public static void injectAppPreferences(PrivacyActivity instance,
      AppPreferences appPropertyStorage) {
    // Direct assignment with no validation: a null preferences value is stored unchanged, and a
    // null instance throws NullPointerException.
    instance.appPropertyStorage = appPropertyStorage;
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    // Base-class helpers run first, then the subclass field; calling this again re-queries every
    // provider and overwrites all four values.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectAppPreferences(instance, appPropertyStorageProvider.get());
  }
}
