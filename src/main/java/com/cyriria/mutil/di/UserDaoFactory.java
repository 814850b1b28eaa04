/*
 * Provides a UserDao for Dagger from an MJDatabase: get() resolves the database and passes it
 * through the static provideUserDao to DatabaseModule. The DAO is one of the inputs
 * StorageHubFactory needs for UserStorage.
 */
package com.cyriria.mutil.di;

import com.cyriria.mutil.data.db.MJDatabase;
import com.cyriria.mutil.data.db.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserDaoFactory implements Factory<UserDao> {
  private final javax.inject.Provider<MJDatabase> databaseProvider;

  public UserDaoFactory(javax.inject.Provider<MJDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static UserDaoFactory create(javax.inject.Provider<MJDatabase> databaseProvider) {
    return new UserDaoFactory(databaseProvider);
  }

  public static UserDao provideUserDao(MJDatabase database) {
    // A null DAO from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
