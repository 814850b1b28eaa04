/*
 * Creates the MJDatabase from the Application through DatabaseModule.provideDatabase. The
 * AddAppDao, LaunchInfoDao, MessageDao and UserDao factories all take an MJDatabase as their
 * input. get() resolves the Application and delegates to the static provideDatabase on each call.
 */
package com.cyriria.mutil.di;

import android.app.Application;

import com.cyriria.mutil.data.db.MJDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MJDatabaseFactory implements Factory<MJDatabase> {
  private final javax.inject.Provider<Application> applicationProvider;

  public MJDatabaseFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MJDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static MJDatabaseFactory create(javax.inject.Provider<Application> applicationProvider) {
    return new MJDatabaseFactory(applicationProvider);
  }

  public static MJDatabase provideDatabase(Application application) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(application));
  }
}
