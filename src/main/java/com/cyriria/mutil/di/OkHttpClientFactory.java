/*
 * Builds the OkHttpClient that RetrofitFactory consumes, from a UserStorage and a RequestSigner
 * handed to NetworkModule.provideOkHttpClient. get() resolves both providers and delegates to the
 * static provideOkHttpClient. StorageHubFactory assembles UserStorage from the database DAOs and
 * the preference stores.
 */
package com.cyriria.mutil.di;

import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.utils.RequestSigner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final javax.inject.Provider<UserStorage> storageProvider;

  private final javax.inject.Provider<RequestSigner> utilsProvider;

  public OkHttpClientFactory(javax.inject.Provider<UserStorage> storageProvider,
      javax.inject.Provider<RequestSigner> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so UserStorage is resolved before RequestSigner on
    // each call.
    return provideOkHttpClient(storageProvider.get(), utilsProvider.get());
  }

  public static OkHttpClientFactory create(javax.inject.Provider<UserStorage> storageProvider,
      javax.inject.Provider<RequestSigner> utilsProvider) {
    return new OkHttpClientFactory(storageProvider, utilsProvider);
  }

  public static OkHttpClient provideOkHttpClient(UserStorage storage, RequestSigner utils) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(storage, utils));
  }
}
