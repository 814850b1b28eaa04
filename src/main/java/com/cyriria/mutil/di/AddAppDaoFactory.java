/*
 * Turns an MJDatabase into an AddAppDao for Dagger: get() pulls the database from the provider and
 * passes it to the static provideAddAppDao, which delegates to DatabaseModule. The factory keeps
 * no instance of its own, so each get() repeats the lookup and the module call.
 */
package com.cyriria.mutil.di;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.data.db.MJDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddAppDaoFactory implements Factory<AddAppDao> {
  private final javax.inject.Provider<MJDatabase> databaseProvider;

  public AddAppDaoFactory(javax.inject.Provider<MJDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddAppDao get() {
    return provideAddAppDao(databaseProvider.get());
  }

  public static AddAppDaoFactory create(javax.inject.Provider<MJDatabase> databaseProvider) {
    return new AddAppDaoFactory(databaseProvider);
  }

  public static AddAppDao provideAddAppDao(MJDatabase database) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAddAppDao(database));
  }
}
