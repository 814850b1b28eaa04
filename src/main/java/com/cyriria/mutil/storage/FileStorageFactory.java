/*
 * Builds a ThemeStore straight from a Context by calling its constructor, with no module in
 * between. The Context binding carries the Hilt ApplicationContext qualifier, so the store
 * receives the application context.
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
public final class FileStorageFactory implements Factory<ThemeStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public FileStorageFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeStore get() {
    return newFileStorage(contextProvider.get());
  }

  public static FileStorageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }

  public static ThemeStore newFileStorage(Context context) {
    // No null check is needed, because a constructor call cannot return null.
    return new ThemeStore(context);
  }
}
