/*
 * Sets the injected fields of a RewardCenterFragment from three Providers. injectMembers first
 * fills the base-class field through BaseFragment_MembersInjector, then this class's two fields,
 * resolving each provider once per call. The static inject methods assign directly to
 * package-visible fields, and each field-signature annotation records which field it writes.
 * create() builds the injector from the same providers.
 */
package com.cyriria.mutil.ui.reward;

import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RewardCenterFragmentMembersInjector implements MembersInjector<RewardCenterFragment> {
  private final Provider<UserStorage> appStorageProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  private final Provider<RewardCenterViewModel> rewardCenterViewModelProvider;

  public RewardCenterFragmentMembersInjector(Provider<UserStorage> appStorageProvider,
      Provider<AppPreferences> appPropertyStorageProvider,
      Provider<RewardCenterViewModel> rewardCenterViewModelProvider) {
    this.appStorageProvider = appStorageProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
    this.rewardCenterViewModelProvider = rewardCenterViewModelProvider;
  }

  public static MembersInjector<RewardCenterFragment> create(
      Provider<UserStorage> appStorageProvider, Provider<AppPreferences> appPropertyStorageProvider,
      Provider<RewardCenterViewModel> rewardCenterViewModelProvider) {
    return new RewardCenterFragmentMembersInjector(appStorageProvider, appPropertyStorageProvider, rewardCenterViewModelProvider);
  }

  @Override
  public void injectMembers(RewardCenterFragment instance) {
    // The superclass field is set before the subclass fields, following the class hierarchy.
    BaseFragment_MembersInjector.injectCurrentUser(instance, appStorageProvider.get());
    injectAppPropertyStorage(instance, appPropertyStorageProvider.get());
    // A RewardCenterViewModel is requested on every injection; whether it is shared depends on how
    // that provider was bound.
    injectRewardCenterViewModel(instance, rewardCenterViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardCenterFragment.appPropertyStorage")
  public static void injectAppPropertyStorage(RewardCenterFragment instance,
      AppPreferences appPropertyStorage) {
    // This is a plain field write with no null check, so a null from the provider is stored in the
    // fragment unchanged.
    instance.appPropertyStorage = appPropertyStorage;
  }

  @InjectedFieldSignature("com.cyriria.mutil.ui.reward.RewardCenterFragment.rewardCenterViewModel")
  public static void injectRewardCenterViewModel(RewardCenterFragment instance,
      RewardCenterViewModel rewardCenterViewModel) {
    instance.rewardCenterViewModel = rewardCenterViewModel;
  }
}
