/*
 * Sets MJApp's injected field from a provider: create wraps the provider, and injectMembers
 * fetches one AppPreferences value and writes it into appPropertyStorage through the static
 * helper, which other generated code can also call directly.
 */
package com.cyriria.mutil;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class MJApp_MembersInjector implements dagger.MembersInjector<MJApp> {
  private final javax.inject.Provider<com.cyriria.mutil.storage.AppPreferences> storageProvider;

  public MJApp_MembersInjector(javax.inject.Provider<com.cyriria.mutil.storage.AppPreferences> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static dagger.MembersInjector<MJApp> create(
      javax.inject.Provider<com.cyriria.mutil.storage.AppPreferences> storageProvider) {
    return new MJApp_MembersInjector(storageProvider);
  }

  @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.MJApp.appPropertyStorage")
  public static void injectAppPropertyStorage(MJApp instance,
      com.cyriria.mutil.storage.AppPreferences appPropertyStorage) {
    instance.appPropertyStorage = appPropertyStorage;
  }

  @Override
  public void injectMembers(MJApp instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectAppPropertyStorage(instance, storageProvider.get());
  }
}
