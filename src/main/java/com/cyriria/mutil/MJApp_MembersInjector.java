package com.cyriria.mutil;

import dagger.internal.r_2;

@dagger.internal.e_2
@r_2
public final class MJApp_MembersInjector implements z1.g_2<MJApp> {
  private final g3.c<com.cyriria.mutil.storage.AppPreferences> storageProvider;

  public MJApp_MembersInjector(g3.c<com.cyriria.mutil.storage.AppPreferences> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static z1.g_2<MJApp> create(
      g3.c<com.cyriria.mutil.storage.AppPreferences> storageProvider) {
    return new MJApp_MembersInjector(storageProvider);
  }

  /**
   * This is static, so the field can be set without creating an injector. The field must stay
   * non-private in MJApp, because it is assigned directly.
   */
  @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.MJApp.appPropertyStorage")
  public static void injectAppPropertyStorage(MJApp instance,
      com.cyriria.mutil.storage.AppPreferences appPropertyStorage) {
    instance.appPropertyStorage = appPropertyStorage;
  }

  @Override
  public void injectMembers(MJApp instance) {
    // The provider is queried again on every injectMembers call. Whether the same instance comes
    // back depends on how that binding is scoped.
    injectAppPropertyStorage(instance, storageProvider.get());
  }
}
