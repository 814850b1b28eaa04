/*
 * Assembles UserStorage from five inputs: the application Context, a UserDao, a LaunchInfoDao, an
 * AdConfigStore and an AppPreferences. The DAOs come from the MJDatabase-backed factories in the
 * di package. AdConfigStore is itself built from a Context and an AppPreferences, so
 * AppPreferences reaches UserStorage both directly and through AdConfigStore. get() resolves every
 * provider and passes the results to the static newStorageHub, which calls the UserStorage
 * constructor. OkHttpClientFactory then takes UserStorage as an input, which ties the stored user
 * data into the network client.
 */
package com.cyriria.mutil.storage;

import android.content.Context;

import com.cyriria.mutil.data.db.LaunchInfoDao;
import com.cyriria.mutil.data.db.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorageHubFactory implements Factory<UserStorage> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserDao> userDaoProvider;

  private final javax.inject.Provider<LaunchInfoDao> launchInfoDaoProvider;

  private final javax.inject.Provider<AdConfigStore> adConfigStoreProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public StorageHubFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<LaunchInfoDao> launchInfoDaoProvider, javax.inject.Provider<AdConfigStore> adConfigStoreProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userDaoProvider = userDaoProvider;
    this.launchInfoDaoProvider = launchInfoDaoProvider;
    this.adConfigStoreProvider = adConfigStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserStorage get() {
    // The providers are resolved left to right, so the Context comes first and AppPreferences
    // last; no result is kept between calls.
    return newStorageHub(contextProvider.get(), userDaoProvider.get(), launchInfoDaoProvider.get(), adConfigStoreProvider.get(), appPreferencesProvider.get());
  }

  public static StorageHubFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDao> userDaoProvider, javax.inject.Provider<LaunchInfoDao> launchInfoDaoProvider,
      javax.inject.Provider<AdConfigStore> adConfigStoreProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new StorageHubFactory(contextProvider, userDaoProvider, launchInfoDaoProvider, adConfigStoreProvider, appPreferencesProvider);
  }

  public static UserStorage newStorageHub(Context appContext, UserDao userDao, LaunchInfoDao launchInfoDao,
      AdConfigStore adConfigStore, AppPreferences appPreferences) {
    return new UserStorage(appContext, userDao, launchInfoDao, adConfigStore, appPreferences);
  }
}
