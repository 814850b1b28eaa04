package com.cyriria.mutil.di;

import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.utils.RequestSigner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.e0_2;

/**
 * Builds the client from user storage and the request signer. Neither provider is resolved at
 * construction, only when get() runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<e0_2> {
  private final g3.c<UserStorage> storageProvider;

  private final g3.c<RequestSigner> utilsProvider;

  public OkHttpClientFactory(g3.c<UserStorage> storageProvider,
      g3.c<RequestSigner> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public e0_2 get() {
    return provideOkHttpClient(storageProvider.get(), utilsProvider.get());
  }

  public static OkHttpClientFactory create(g3.c<UserStorage> storageProvider,
      g3.c<RequestSigner> utilsProvider) {
    return new OkHttpClientFactory(storageProvider, utilsProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. This bypasses the
   * providers entirely.
   */
  public static e0_2 provideOkHttpClient(UserStorage storage, RequestSigner utils) {
    return Preconditions.f(NetworkModule.INSTANCE.provideOkHttpClient(storage, utils));
  }
}
