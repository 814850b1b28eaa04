/*
 * Injects an InfoActivity. The base activity receives theme storage, lock status and the current
 * user, and then the activity's own InfoViewModel field is set. Providers are only dereferenced
 * when injectMembers runs, so constructing the injector requests nothing from them.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;
import com.cyriria.mutil.ui.personcenter.viewmodel.InfoViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 我的信息界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  /**
   * View model source; the instance's lifetime is decided by the provider's binding, not by this
   * injector.
   */
  private final Provider<InfoViewModel> viewModelProvider;

  public InfoActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<InfoViewModel> viewModelProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * 我的信息界面注入器创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户信息实例
   * @param viewModelProvider 我的信息ViewModel实例
   */
  public static MembersInjector<InfoActivity> create(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<InfoViewModel> viewModelProvider) {
    // Thin factory around the constructor; the arguments are stored exactly as given, nulls
    // included.
    return new InfoActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        viewModelProvider);
  }

  /**
   * 我的信息界面注入器实现注入方法
   * @param instance 我的信息界面实例
   * @param viewModel 我的信息ViewModel实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.InfoActivity.viewModel")
  public static void injectViewModel(InfoActivity instance, InfoViewModel viewModel) {
    // Replaces whatever viewModel the activity held before, so repeated calls simply swap in the
    // newest value.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // Each get() is invoked once per call in the order listed, so if one provider throws, the
    // fields after it stay unassigned.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
