/*
 * Supplies a LaunchInfoDao for Dagger: get() takes an MJDatabase from the provider and routes it
 * through the static provideLaunchInfoDao to DatabaseModule. StorageHubFactory needs a
 * LaunchInfoDao to build UserStorage.
 */
package com.cyriria.mutil.di;

import com.cyriria.mutil.data.db.LaunchInfoDao;
import com.cyriria.mutil.data.db.MJDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LaunchInfoDaoFactory implements Factory<LaunchInfoDao> {
  /**
   * Asked again on every get(); this factory caches neither the database nor the DAO.
   */
  private final javax.inject.Provider<MJDatabase> databaseProvider;

  public LaunchInfoDaoFactory(javax.inject.Provider<MJDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LaunchInfoDao get() {
    return provideLaunchInfoDao(databaseProvider.get());
  }

  public static LaunchInfoDaoFactory create(javax.inject.Provider<MJDatabase> databaseProvider) {
    return new LaunchInfoDaoFactory(databaseProvider);
  }

  public static LaunchInfoDao provideLaunchInfoDao(MJDatabase database) {
    // A null DAO from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLaunchInfoDao(database));
  }
}
