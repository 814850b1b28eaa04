/*
 * Dagger factory that builds an InstallTaskFactory from an OkHttpClient, an AppApi, AppPreferences
 * and an AddAppDao, each drawn from its own Provider. create wraps the four providers in a
 * factory, and get takes one value from each and hands them to newInstance, which calls the
 * InstallTaskFactory constructor. The scope metadata names Singleton, but get itself caches
 * nothing.
 */
package com.cyriria.mutil.task.virtualapp;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.storage.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.AppApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VirtualAppFactory implements Factory<InstallTaskFactory> {
  private final Provider<OkHttpClient> contextProvider;

  private final Provider<AppApi> settingsProvider;

  private final Provider<AppPreferences> storageProvider;

  private final Provider<AddAppDao> databaseProvider;

  public VirtualAppFactory(Provider<OkHttpClient> contextProvider,
      Provider<AppApi> settingsProvider, Provider<AppPreferences> storageProvider,
      Provider<AddAppDao> databaseProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InstallTaskFactory get() {
    // Each call reads every provider once and builds a new InstallTaskFactory.
    return newInstance(contextProvider.get(), settingsProvider.get(), storageProvider.get(), databaseProvider.get());
  }

  public static VirtualAppFactory create(Provider<OkHttpClient> contextProvider,
      Provider<AppApi> settingsProvider, Provider<AppPreferences> storageProvider,
      Provider<AddAppDao> databaseProvider) {
    return new VirtualAppFactory(contextProvider, settingsProvider, storageProvider, databaseProvider);
  }

  public static InstallTaskFactory newInstance(OkHttpClient context, AppApi settings,
      AppPreferences storage, AddAppDao database) {
    // Arguments go to the constructor by position, so this order must match InstallTaskFactory's
    // parameter order.
    return new InstallTaskFactory(context, settings, storage, database);
  }
}
