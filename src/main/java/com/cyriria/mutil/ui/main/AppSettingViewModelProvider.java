/*
 * Factory that builds a new AppSettingViewModel on every get. It reads a context, UserStorage,
 * AppListManager and AppApi from four providers and passes them to the constructor in that order.
 * The metadata marks the context as the activity context and the binding as activity-scoped. The
 * provider held as adStorageProvider supplies the AppApi argument.
 */
package com.cyriria.mutil.ui.main;

import android.content.Context;

import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

import app.apps.AppListManager;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class AppSettingViewModelProvider implements Factory<AppSettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<AppListManager> dependencyProvider;

  private final Provider<AppApi> adStorageProvider;

  /**
   * Only stores the providers; none of them is called during construction.
   */
  public AppSettingViewModelProvider(Provider<Context> contextProvider, Provider<UserStorage> storageProvider,
      Provider<AppListManager> dependencyProvider, Provider<AppApi> adStorageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.dependencyProvider = dependencyProvider;
    this.adStorageProvider = adStorageProvider;
  }

  @Override
  public AppSettingViewModel get() {
    // Reads all four providers on every call, so each get builds a fresh view model with current
    // dependencies.
    return newInstance(contextProvider.get(), storageProvider.get(), dependencyProvider.get(), adStorageProvider.get());
  }

  public static AppSettingViewModelProvider create(Provider<Context> contextProvider,
      Provider<UserStorage> storageProvider, Provider<AppListManager> dependencyProvider,
      Provider<AppApi> adStorageProvider) {
    // Static wrapper around the constructor with the same argument order.
    return new AppSettingViewModelProvider(contextProvider, storageProvider, dependencyProvider, adStorageProvider);
  }

  /**
   * Constructs directly from values already in hand, in the order context, storage,
   * AppListManager, AppApi.
   */
  public static AppSettingViewModel newInstance(Context context, UserStorage storage,
      AppListManager dependency, AppApi adStorage) {
    return new AppSettingViewModel(context, storage, dependency, adStorage);
  }
}
