/*
 * Combines an OkHttpClient and Moshi into a Retrofit through NetworkModule.provideRetrofit.
 * ApiServiceFactory turns that Retrofit into AppApi, so the network chain runs from OkHttpClient
 * and Moshi, to Retrofit, then to AppApi. Each get() resolves both inputs afresh and delegates to
 * the static provideRetrofit.
 */
package com.cyriria.mutil.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public RetrofitFactory(javax.inject.Provider<OkHttpClient> okHttpProvider, javax.inject.Provider<Moshi> moshiProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is asked before the Moshi provider, because Java evaluates
    // arguments left to right.
    return provideRetrofit(okHttpProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(okHttpProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, moshi));
  }
}
