/*
 * Yields a MessageDao for Dagger by resolving an MJDatabase and passing it through the static
 * provideMessageDao to DatabaseModule.provideMessageDao. Like the other DAO factories here, it
 * takes its input from the MJDatabase binding and holds no cached DAO.
 */
package com.cyriria.mutil.di;

import com.cyriria.mutil.data.db.MJDatabase;
import com.cyriria.mutil.data.db.MessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageDaoFactory implements Factory<MessageDao> {
  private final javax.inject.Provider<MJDatabase> databaseProvider;

  public MessageDaoFactory(javax.inject.Provider<MJDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(databaseProvider.get());
  }

  public static MessageDaoFactory create(javax.inject.Provider<MJDatabase> databaseProvider) {
    return new MessageDaoFactory(databaseProvider);
  }

  public static MessageDao provideMessageDao(MJDatabase database) {
    // A null from the module is turned into a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessageDao(database));
  }
}
