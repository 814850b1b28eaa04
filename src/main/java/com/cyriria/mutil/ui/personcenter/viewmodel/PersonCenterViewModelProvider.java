/*
 * Builds AppUpdateViewModel instances from a Context, an AppApi and an AppPreferences, each taken
 * from its own Provider. get() resolves all three providers on every call and passes the results
 * to the static newInstance, which only calls the constructor. create() is the static way to build
 * the factory itself. The class metadata marks the Context as the activity-qualified one and
 * records an activity scope.
 */
package com.cyriria.mutil.ui.personcenter.viewmodel;

import android.content.Context;

import com.cyriria.mutil.storage.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class PersonCenterViewModelProvider implements Factory<AppUpdateViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<AppPreferences> appPropertyStorageProvider;

  public PersonCenterViewModelProvider(Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider, Provider<AppPreferences> appPropertyStorageProvider) {
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
    this.appPropertyStorageProvider = appPropertyStorageProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // Each call resolves all three providers and constructs a new view model, so nothing here
    // caches the result between calls.
    return newInstance(contextProvider.get(), appApiProvider.get(), appPropertyStorageProvider.get());
  }

  public static PersonCenterViewModelProvider create(Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider, Provider<AppPreferences> appPropertyStorageProvider) {
    return new PersonCenterViewModelProvider(contextProvider, appApiProvider, appPropertyStorageProvider);
  }

  public static AppUpdateViewModel newInstance(Context context, AppApi appApi,
      AppPreferences appPropertyStorage) {
    return new AppUpdateViewModel(context, appApi, appPropertyStorage);
  }
}
