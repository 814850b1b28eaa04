package com.cyriria.mutil.task.virtualapp;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.storage.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.AppApi;

import g3.c;

import okhttp3.e0_2;

/**
 * Dagger factory that builds InstallTaskFactory from four dependencies. The Singleton scope here
 * is only metadata: this class builds a new instance on every get(), so any sharing must come from
 * the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VirtualAppFactory implements Factory<InstallTaskFactory> {
  private final c<e0_2> contextProvider;

  private final c<AppApi> settingsProvider;

  private final c<AppPreferences> storageProvider;

  private final c<AddAppDao> databaseProvider;

  public VirtualAppFactory(c<e0_2> contextProvider,
      c<AppApi> settingsProvider, c<AppPreferences> storageProvider,
      c<AddAppDao> databaseProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Calls get() on all four fields in constructor order, then delegates to newInstance.
   */
  @Override
  public InstallTaskFactory get() {
    return newInstance(contextProvider.get(), settingsProvider.get(), storageProvider.get(), databaseProvider.get());
  }

  public static VirtualAppFactory create(c<e0_2> contextProvider,
      c<AppApi> settingsProvider, c<AppPreferences> storageProvider,
      c<AddAppDao> databaseProvider) {
    return new VirtualAppFactory(contextProvider, settingsProvider, storageProvider, databaseProvider);
  }

  /**
   * Argument order must match the InstallTaskFactory constructor.
   */
  public static InstallTaskFactory newInstance(e0_2 context, AppApi settings,
      AppPreferences storage, AddAppDao database) {
    return new InstallTaskFactory(context, settings, storage, database);
  }
}
