package com.cyriria.mutil.storage;

import android.content.Context;

import com.cyriria.mutil.data.db.LaunchInfoDao;
import com.cyriria.mutil.data.db.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Assembles user storage from the application context, two DAOs, the ad config store and
 * preferences. All five providers stay unresolved until get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorageHubFactory implements Factory<UserStorage> {
  private final g3.c<Context> contextProvider;

  private final g3.c<UserDao> userDaoProvider;

  private final g3.c<LaunchInfoDao> launchInfoDaoProvider;

  private final g3.c<AdConfigStore> adConfigStoreProvider;

  private final g3.c<AppPreferences> appPreferencesProvider;

  public StorageHubFactory(g3.c<Context> contextProvider, g3.c<UserDao> userDaoProvider,
      g3.c<LaunchInfoDao> launchInfoDaoProvider, g3.c<AdConfigStore> adConfigStoreProvider,
      g3.c<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userDaoProvider = userDaoProvider;
    this.launchInfoDaoProvider = launchInfoDaoProvider;
    this.adConfigStoreProvider = adConfigStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserStorage get() {
    // Java evaluates arguments left to right, so providers resolve in the listed order. If one
    // throws, the ones after it are never called.
    return newStorageHub(contextProvider.get(), userDaoProvider.get(), launchInfoDaoProvider.get(), adConfigStoreProvider.get(), appPreferencesProvider.get());
  }

  public static StorageHubFactory create(g3.c<Context> contextProvider,
      g3.c<UserDao> userDaoProvider, g3.c<LaunchInfoDao> launchInfoDaoProvider,
      g3.c<AdConfigStore> adConfigStoreProvider, g3.c<AppPreferences> appPreferencesProvider) {
    return new StorageHubFactory(contextProvider, userDaoProvider, launchInfoDaoProvider, adConfigStoreProvider, appPreferencesProvider);
  }

  /**
   * Parameter order mirrors the UserStorage constructor. Every type differs, so a reordering
   * mistake fails to compile rather than passing the wrong object.
   */
  public static UserStorage newStorageHub(Context appContext, UserDao userDao, LaunchInfoDao launchInfoDao,
      AdConfigStore adConfigStore, AppPreferences appPreferences) {
    return new UserStorage(appContext, userDao, launchInfoDao, adConfigStore, appPreferences);
  }
}
