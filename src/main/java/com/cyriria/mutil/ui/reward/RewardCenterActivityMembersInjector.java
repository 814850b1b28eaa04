/*
 * Fills a RewardCenterActivity's injected fields from six providers when injectMembers is called;
 * until then those fields are unset. Each provider's get() is called once per injection. Whether
 * the activity gets a shared or a fresh object depends on how that type is bound, not on this
 * class.
 */
package com.cyriria.mutil.ui.reward;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the three BaseActivity fields first, then RewardCenterActivity's own fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class RewardCenterActivityMembersInjector implements MembersInjector<RewardCenterActivity> {
  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<LockStatus> lockStatusProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  private final Provider<AdConfigStore> adPropertyStorageProvider;

  private final Provider<RewardViewModel> rewardCenterViewModelProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public RewardCenterActivityMembersInjector(Provider<ThemeStore> themeStoreProvider,
      Provider<LockStatus> lockStatusProvider, Provider<UserStorage> userStorageProvider,
      Provider<AppPreferences> appPropertyStorageProvider,
      Provider<AdConfigStore> adPropertyStorageProvider,
      Provider<RewardViewModel> rewardCenterViewModelProvider) {
    this.themeStoreProvider = themeStoreProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.userStorageProvider = userStorageProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
    this.adPropertyStorageProvider = adPropertyStorageProvider;
    this.rewardCenterViewModelProvider = rewardCenterViewModelProvider;
  }

  /**
   * Same as calling the constructor; the six providers must be passed in this order.
   */
  public static MembersInjector<RewardCenterActivity> create(
      Provider<ThemeStore> themeStoreProvider, Provider<LockStatus> lockStatusProvider,
      Provider<UserStorage> userStorageProvider, Provider<AppPreferences> appPropertyStorageProvider,
      Provider<AdConfigStore> adPropertyStorageProvider,
      Provider<RewardViewModel> rewardCenterViewModelProvider) {
    return new RewardCenterActivityMembersInjector(themeStoreProvider, lockStatusProvider, userStorageProvider, appPropertyStorageProvider, adPropertyStorageProvider, rewardCenterViewModelProvider);
  }

  @Override
  public void injectMembers(RewardCenterActivity instance) {
    // The base-class fields are set through BaseActivity_MembersInjector, so this class has
    // setters only for the three fields declared on RewardCenterActivity.
    BaseActivity_MembersInjector.injectThemeStorage(instance, themeStoreProvider.get());
    BaseActivity_MembersInjector.injectLockStatus(instance, lockStatusProvider.get());
    BaseActivity_MembersInjector.injectCurrentUser(instance, userStorageProvider.get());
    injectAppPropertyStorage(instance, appPropertyStorageProvider.get());
    injectAdPropertyStorage(instance, adPropertyStorageProvider.get());
    // Called last, so the view model is set after both storage fields.
    injectRewardCenterViewModel(instance, rewardCenterViewModelProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method assigns the field directly, so
   * the field must be visible from this package.
   */
  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardCenterActivity.appPropertyStorage")
  public static void injectAppPropertyStorage(RewardCenterActivity instance,
      AppPreferences appPropertyStorage) {
    // Each static setter writes one field and can be called on its own, without the providers.
    instance.appPropertyStorage = appPropertyStorage;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardCenterActivity.adPropertyStorage")
  public static void injectAdPropertyStorage(RewardCenterActivity instance,
      AdConfigStore adPropertyStorage) {
    instance.adPropertyStorage = adPropertyStorage;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardCenterActivity.rewardCenterViewModel")
  public static void injectRewardCenterViewModel(RewardCenterActivity instance,
      RewardViewModel rewardCenterViewModel) {
    instance.rewardCenterViewModel = rewardCenterViewModel;
  }
}
