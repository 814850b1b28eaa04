/*
 * Builds SplashViewModel instances from five dependencies: an activity-qualified Context, an
 * AdConfigStore, an AppPreferences, an AppApi and a UserStorage. get() resolves every provider
 * once per call and passes the values to newInstance, which only calls the constructor, so each
 * get() returns a new view model. create() is the static way to build the factory from the same
 * five providers. The class metadata records an activity scope and the ActivityContext qualifier
 * on the Context.
 */
package com.cyriria.mutil.ui.splash;

import android.content.Context;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SplashViewModelProvider implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AdConfigStore> appConfigStorageProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<UserStorage> appStorageProvider;

  public SplashViewModelProvider(Provider<Context> contextProvider,
      Provider<AdConfigStore> appConfigStorageProvider, Provider<AppPreferences> appPropertyStorageProvider,
      Provider<AppApi> appApiProvider, Provider<UserStorage> appStorageProvider) {
    this.contextProvider = contextProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
    this.appApiProvider = appApiProvider;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public SplashViewModel get() {
    // The arguments follow the constructor order exactly. The providers are resolved left to
    // right, so if one throws, the later ones are never asked.
    return newInstance(contextProvider.get(), appConfigStorageProvider.get(), appPropertyStorageProvider.get(), appApiProvider.get(), appStorageProvider.get());
  }

  public static SplashViewModelProvider create(Provider<Context> contextProvider,
      Provider<AdConfigStore> appConfigStorageProvider, Provider<AppPreferences> appPropertyStorageProvider,
      Provider<AppApi> appApiProvider, Provider<UserStorage> appStorageProvider) {
    return new SplashViewModelProvider(contextProvider, appConfigStorageProvider, appPropertyStorageProvider, appApiProvider, appStorageProvider);
  }

  public static SplashViewModel newInstance(Context context, AdConfigStore appConfigStorage,
      AppPreferences appPropertyStorage, AppApi appApi, UserStorage appStorage) {
    // There are no checks or defaults here, so a null dependency reaches the SplashViewModel
    // constructor unchanged.
    return new SplashViewModel(context, appConfigStorage, appPropertyStorage, appApi, appStorage);
  }
}
