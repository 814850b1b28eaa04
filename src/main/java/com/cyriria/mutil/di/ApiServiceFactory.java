/*
 * Builds the AppApi service for Dagger from a Retrofit instance: get() resolves Retrofit through
 * the provider and hands it to NetworkModule.provideAppApi by way of the static provideApiService.
 * Nothing is stored between calls.
 */
package com.cyriria.mutil.di;

import api.AppApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<AppApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static AppApi provideApiService(Retrofit retrofit) {
    // Rejects a null AppApi from the module with a NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppApi(retrofit));
  }
}
