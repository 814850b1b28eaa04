package com.cyriria.mutil.di;

import api.AppApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.c0_2;

/**
 * get() builds a new api object on every call and keeps nothing cached, so single-instance
 * behaviour depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<AppApi> {
  private final g3.c<c0_2> retrofitProvider;

  public ApiServiceFactory(g3.c<c0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(g3.c<c0_2> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Static so callers already holding the retrofit argument can skip the provider.
   */
  public static AppApi provideApiService(c0_2 retrofit) {
    return Preconditions.f(NetworkModule.INSTANCE.provideAppApi(retrofit));
  }
}
