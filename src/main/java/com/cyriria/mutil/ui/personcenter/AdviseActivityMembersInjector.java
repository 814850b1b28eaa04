/*
 * Fills the injectable fields of an existing AdviseActivity. injectMembers() sets the three
 * base-activity fields (theme store, lock status, current user) through the static
 * BaseActivity_MembersInjector helpers. It then assigns the activity's own appApi and
 * adPropertyStorage fields. Every call pulls a fresh value from each of the five providers and
 * overwrites whatever the fields held.
 */
package com.cyriria.mutil.ui.personcenter;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import api.AppApi;

@DaggerGenerated
@QualifierMetadata
public final class AdviseActivityMembersInjector implements MembersInjector<AdviseActivity> {
  private final Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider;

  private final Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider;

  private final Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<AdConfigStore> adPropertyStorageProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers() runs.
   */
  public AdviseActivityMembersInjector(Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider,
      Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider,
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider, Provider<AdConfigStore> adPropertyStorageProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.appStorageProvider = appStorageProvider;
    this.appApiProvider = appApiProvider;
    this.adPropertyStorageProvider = adPropertyStorageProvider;
  }

  public static MembersInjector<AdviseActivity> create(Provider<com.cyriria.mutil.storage.ThemeStore> appSettingsProvider,
      Provider<com.cyriria.mutil.ui.lock.LockStatus> lockManagerProvider,
      Provider<com.cyriria.mutil.storage.UserStorage> appStorageProvider, Provider<AppApi> appApiProvider,
      Provider<AdConfigStore> adPropertyStorageProvider) {
    return new AdviseActivityMembersInjector(appSettingsProvider, lockManagerProvider, appStorageProvider, appApiProvider, adPropertyStorageProvider);
  }

  @Override
  public void injectMembers(AdviseActivity instance) {
    // Base-class fields come first, then the two AdviseActivity fields. A provider that throws
    // stops the sequence and leaves the later fields unset.
    BaseActivity_MembersInjector.injectThemeStorage(instance, appSettingsProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectAdConfigStore(instance, adPropertyStorageProvider.get());
  }

  /**
   * Assigns the field directly, so AdviseActivity.appApi must not be private. The annotation
   * string records which field is targeted.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.AdviseActivity.appApi")
  public static void injectAppApi(AdviseActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  /**
   * Sets the adPropertyStorage field, as the annotation string names it, with an AdConfigStore
   * value. The method is named after the type, not the field.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.personcenter.AdviseActivity.adPropertyStorage")
  public static void injectAdConfigStore(AdviseActivity instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }
}
