/*
 * Sets the injected fields of a RewardDetailActivity from four Providers. injectMembers first
 * fills the three BaseActivity fields (theme store, lock status, current user) through
 * BaseActivity_MembersInjector, then the activity's own AppApi field, resolving each provider once
 * per call. injectAppApi writes that package-visible field directly, and its annotation names the
 * field. create() builds the injector from the same four providers.
 */
package com.cyriria.mutil.ui.reward;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import api.AppApi;

@DaggerGenerated
@QualifierMetadata
public final class RewardDetailActivityMembersInjector implements MembersInjector<RewardDetailActivity> {
  private final Provider<ThemeStore> preferenceStorageProvider;

  private final Provider<LockStatus> lockManagerProvider;

  private final Provider<UserStorage> appStorageProvider;

  private final Provider<AppApi> appApiProvider;

  public RewardDetailActivityMembersInjector(Provider<ThemeStore> preferenceStorageProvider,
      Provider<LockStatus> lockManagerProvider, Provider<UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.appStorageProvider = appStorageProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<RewardDetailActivity> create(
      Provider<ThemeStore> preferenceStorageProvider, Provider<LockStatus> lockManagerProvider,
      Provider<UserStorage> appStorageProvider, Provider<AppApi> appApiProvider) {
    return new RewardDetailActivityMembersInjector(preferenceStorageProvider, lockManagerProvider, appStorageProvider, appApiProvider);
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    // The three base-class fields are set before the subclass field. Each get() runs at injection
    // time, so a provider that throws stops the remaining assignments.
    BaseActivity_MembersInjector.injectThemeStorage(instance, preferenceStorageProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockManagerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardDetailActivity.appApi")
  public static void injectAppApi(RewardDetailActivity instance, AppApi appApi) {
    // There is no null check: whatever the provider returns is stored.
    instance.appApi = appApi;
  }
}
