/*
 * Builds FragmentDependencies objects from nine providers. The constructor or create() stores the
 * providers. Each get() takes one value from every provider, in the order of the
 * FragmentDependencies constructor's parameters, and passes them to newInstance(), which calls
 * that constructor directly. Nothing is cached here, so whether two get() calls share a dependency
 * depends only on how each provider is bound. newInstance() can also be called on its own with
 * ready values, without going through the providers.
 */
package com.cyriria.mutil.ui.main;

import android.content.Context;

import app.apps.AppListManager;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.data.db.MessageDao;
import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

import okhttp3.OkHttpClient;

/**
 * The metadata annotations record the ActivityContext qualifier and the FragmentScoped scope that
 * apply to this binding. The factory itself does no scoping and builds a new object on every
 * get().
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class FragmentDependencies_Factory implements Factory<FragmentDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<UserStorage> appStorageProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  private final Provider<InstallTaskFactory> vaTaskManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AddAppDao> localDaoProvider;

  private final Provider<MessageDao> systemMessageDaoProvider;

  private final Provider<AppListManager> appServiceProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public FragmentDependencies_Factory(Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider, Provider<UserStorage> appStorageProvider,
      Provider<AppPreferences> appPropertyStorageProvider,
      Provider<InstallTaskFactory> vaTaskManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AddAppDao> localDaoProvider, Provider<MessageDao> systemMessageDaoProvider,
      Provider<AppListManager> appServiceProvider) {
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
    this.appStorageProvider = appStorageProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
    this.vaTaskManagerProvider = vaTaskManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localDaoProvider = localDaoProvider;
    this.systemMessageDaoProvider = systemMessageDaoProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public FragmentDependencies get() {
    // Values are fetched left to right on every call. If any provider throws, no
    // FragmentDependencies is built, and a null from a provider goes to the constructor unchanged.
    return newInstance(contextProvider.get(), appApiProvider.get(), appStorageProvider.get(), appPropertyStorageProvider.get(), vaTaskManagerProvider.get(), okHttpClientProvider.get(), localDaoProvider.get(), systemMessageDaoProvider.get(), appServiceProvider.get());
  }

  public static FragmentDependencies_Factory create(Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider, Provider<UserStorage> appStorageProvider,
      Provider<AppPreferences> appPropertyStorageProvider,
      Provider<InstallTaskFactory> vaTaskManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AddAppDao> localDaoProvider, Provider<MessageDao> systemMessageDaoProvider,
      Provider<AppListManager> appServiceProvider) {
    return new FragmentDependencies_Factory(contextProvider, appApiProvider, appStorageProvider, appPropertyStorageProvider, vaTaskManagerProvider, okHttpClientProvider, localDaoProvider, systemMessageDaoProvider, appServiceProvider);
  }

  /**
   * Argument order must match the FragmentDependencies constructor exactly. get() builds through
   * this method, so both paths construct the object the same way.
   */
  public static FragmentDependencies newInstance(Context context, AppApi appApi,
      UserStorage appStorage, AppPreferences appPropertyStorage,
      InstallTaskFactory vaTaskManager, OkHttpClient okHttpClient, AddAppDao localDao,
      MessageDao systemMessageDao, AppListManager appService) {
    return new FragmentDependencies(context, appApi, appStorage, appPropertyStorage, vaTaskManager, okHttpClient, localDao, systemMessageDao, appService);
  }
}
