/*
 * Builds RewardCenterViewModel instances from a UserStorage and an AppApi. get() resolves both
 * providers on every call and passes them to newInstance, which only calls the constructor, so
 * each get() yields a new view model. create() builds the factory. The class metadata records an
 * activity scope and no qualifiers.
 */
package com.cyriria.mutil.ui.reward;

import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class RewardCenterViewModelProvider implements Factory<RewardCenterViewModel> {
  private final Provider<UserStorage> appStorageProvider;

  private final Provider<AppApi> appApiProvider;

  public RewardCenterViewModelProvider(Provider<UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider) {
    this.appStorageProvider = appStorageProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RewardCenterViewModel get() {
    return newInstance(appStorageProvider.get(), appApiProvider.get());
  }

  public static RewardCenterViewModelProvider create(Provider<UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider) {
    return new RewardCenterViewModelProvider(appStorageProvider, appApiProvider);
  }

  public static RewardCenterViewModel newInstance(UserStorage appStorage, AppApi appApi) {
    // Storage comes before the API, which is the order the constructor takes them.
    return new RewardCenterViewModel(appStorage, appApi);
  }
}
