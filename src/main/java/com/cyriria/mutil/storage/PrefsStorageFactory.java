/*
 * Creates AppPreferences by calling its constructor with the application-qualified Context.
 * StorageManagerFactory and StorageHubFactory each take an AppPreferences as an input.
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
public final class PrefsStorageFactory implements Factory<AppPreferences> {
  /**
   * This provider is read on every get(), and the factory holds no result, so each call constructs
   * a new AppPreferences unless the caller caches it.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public PrefsStorageFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return newPrefsStorage(contextProvider.get());
  }

  public static PrefsStorageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new PrefsStorageFactory(contextProvider);
  }

  public static AppPreferences newPrefsStorage(Context context) {
    return new AppPreferences(context);
  }
}
