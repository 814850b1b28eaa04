/*
 * Sets the injected fields of a SplashActivity from six Providers. injectMembers first fills the
 * three BaseActivity fields through BaseActivity_MembersInjector, then the activity's own view
 * model, AppPreferences and PrivacyStarter fields, resolving each provider once per call. The
 * three static inject methods write package-visible fields directly, and each field-signature
 * annotation names the field it writes. create() builds the injector from the same providers.
 */
package com.cyriria.mutil.ui.splash;

import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;
import com.cyriria.mutil.startup.PrivacyStarter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ThemeStore> preferenceStorageProvider;

  private final Provider<LockStatus> lockManagerProvider;

  private final Provider<UserStorage> appStorageProvider;

  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  /**
   * Supplies the PrivacyStarter that ends up in the activity's mjCoreInit field.
   */
  private final Provider<PrivacyStarter> mjCoreInitProvider;

  public SplashActivityMembersInjector(Provider<ThemeStore> preferenceStorageProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> appStorageProvider,
      Provider<SplashViewModel> viewModelProvider, Provider<AppPreferences> appPropertyStorageProvider,
      Provider<PrivacyStarter> mjCoreInitProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.appStorageProvider = appStorageProvider;
    this.viewModelProvider = viewModelProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
    this.mjCoreInitProvider = mjCoreInitProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ThemeStore> preferenceStorageProvider, Provider<LockStatus> lockManagerProvider,
      Provider<UserStorage> appStorageProvider, Provider<SplashViewModel> viewModelProvider,
      Provider<AppPreferences> appPropertyStorageProvider, Provider<PrivacyStarter> mjCoreInitProvider) {
    return new SplashActivityMembersInjector(preferenceStorageProvider, lockManagerProvider, appStorageProvider, viewModelProvider, appPropertyStorageProvider, mjCoreInitProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class fields come first, in the same order as RewardDetailActivityMembersInjector,
    // followed by the subclass fields. A provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectThemeStorage(instance, preferenceStorageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    // The view model is resolved here, at injection time, before the preference and PrivacyStarter
    // fields are set.
    injectViewModel(instance, viewModelProvider.get());
    injectAppPropertyStorage(instance, appPropertyStorageProvider.get());
    injectMjCoreInit(instance, mjCoreInitProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.splash.SplashActivity.viewModel")
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    // This is a direct field write with no null check.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.splash.SplashActivity.appPropertyStorage")
  public static void injectAppPropertyStorage(SplashActivity instance,
      AppPreferences appPropertyStorage) {
    instance.appPropertyStorage = appPropertyStorage;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.splash.SplashActivity.mjCoreInit")
  public static void injectMjCoreInit(SplashActivity instance, PrivacyStarter mjCoreInit) {
    // The same kind of direct write; the field keeps the name mjCoreInit while holding a
    // PrivacyStarter.
    instance.mjCoreInit = mjCoreInit;
  }
}
