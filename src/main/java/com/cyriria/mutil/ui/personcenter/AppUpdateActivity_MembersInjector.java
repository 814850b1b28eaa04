/*
 * Assigns an AppUpdateActivity's dependencies, including its AppUpdateViewModel, by reading four
 * providers in a fixed order during injectMembers. The constructor only records the providers and
 * requests nothing from them until an activity instance is supplied, so one injector can serve
 * several activities.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;
import com.cyriria.mutil.ui.personcenter.viewmodel.AppUpdateViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 应用更新界面注入器实现
 * <p>
 * 用于处理界面相关的依赖注入
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AppUpdateActivity_MembersInjector implements MembersInjector<AppUpdateActivity> {
  private final Provider<ThemeStore> storageProvider;
  private final Provider<LockStatus> lockProvider;
  private final Provider<UserStorage> sessionProvider;
  /**
   * Supplies the view model; whether each get() returns a fresh or shared instance depends on how
   * the binding is scoped, not on this class.
   */
  private final Provider<AppUpdateViewModel> viewModelProvider;

  public AppUpdateActivity_MembersInjector(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AppUpdateViewModel> viewModelProvider) {
    this.storageProvider = storageProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * 应用更新界面注入创建方法
   * @param storageProvider 本地存储实例
   * @param lockProvider 锁定状态实例
   * @param sessionProvider 用户会话实例
   * @param viewModelProvider 应用更新ViewModel实例
   */
  public static MembersInjector<AppUpdateActivity> create(Provider<ThemeStore> storageProvider,
      Provider<LockStatus> lockProvider, Provider<UserStorage> sessionProvider,
      Provider<AppUpdateViewModel> viewModelProvider) {
    // Same as calling the constructor, returned under the MembersInjector type.
    return new AppUpdateActivity_MembersInjector(storageProvider, lockProvider, sessionProvider,
        viewModelProvider);
  }

  /**
   * 应用更新界面依赖注入方法
   * @param instance 应用更新界面实例
   * @param viewModel 应用更新ViewModel实例
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.AppUpdateActivity.viewModel")
  public static void injectViewModel(AppUpdateActivity instance, AppUpdateViewModel viewModel) {
    // Static so the field can be set without an injector instance; it overwrites any value already
    // held.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(AppUpdateActivity instance) {
    // The three base-activity members go in first, then the view model, so by the time viewModel
    // is set the inherited fields already hold their values.
    BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, sessionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
