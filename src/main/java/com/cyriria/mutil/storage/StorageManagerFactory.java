/*
 * Builds an AdConfigStore from the application-qualified Context and an AppPreferences by calling
 * its constructor directly. StorageHubFactory passes the resulting store into UserStorage, so
 * AppPreferences must be resolvable before either store can be made.
 */
package com.cyriria.mutil.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorageManagerFactory implements Factory<AdConfigStore> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the AppPreferences that newStorageManager hands to AdConfigStore as its second
   * argument.
   */
  private final javax.inject.Provider<AppPreferences> storageProvider;

  public StorageManagerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AdConfigStore get() {
    return newStorageManager(contextProvider.get(), storageProvider.get());
  }

  public static StorageManagerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> storageProvider) {
    return new StorageManagerFactory(contextProvider, storageProvider);
  }

  public static AdConfigStore newStorageManager(Context context, AppPreferences storage) {
    // A constructor result is never null, so no precondition check is applied.
    return new AdConfigStore(context, storage);
  }
}
