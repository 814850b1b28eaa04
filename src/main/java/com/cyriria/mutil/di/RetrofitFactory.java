package com.cyriria.mutil.di;

import com.squareup.moshi.x_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.e0_2;

import retrofit2.c0_2;

/**
 * Each get() resolves the client and moshi providers again and builds a new value, so any sharing
 * must come from the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<c0_2> {
  private final g3.c<e0_2> okHttpProvider;

  private final g3.c<x_2> moshiProvider;

  public RetrofitFactory(g3.c<e0_2> okHttpProvider, g3.c<x_2> moshiProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public c0_2 get() {
    return provideRetrofit(okHttpProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(g3.c<e0_2> okHttpProvider,
      g3.c<x_2> moshiProvider) {
    return new RetrofitFactory(okHttpProvider, moshiProvider);
  }

  /**
   * Argument order, client then moshi, matches NetworkModule.provideRetrofit.
   */
  public static c0_2 provideRetrofit(e0_2 okHttpClient, x_2 moshi) {
    return Preconditions.f(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, moshi));
  }
}
