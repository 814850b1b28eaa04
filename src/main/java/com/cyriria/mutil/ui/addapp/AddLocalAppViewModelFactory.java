/*
 * Dagger factory that builds an AddLocalAppViewModel from an InstallTaskFactory and a UserStorage.
 * get draws one value from each provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get yields a new view model.
 */
package com.cyriria.mutil.ui.addapp;

import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLocalAppViewModelFactory implements Factory<AddLocalAppViewModel> {
  private final Provider<InstallTaskFactory> virtualAppProvider;

  private final Provider<UserStorage> storageProvider;

  public AddLocalAppViewModelFactory(Provider<InstallTaskFactory> virtualAppProvider,
      Provider<UserStorage> storageProvider) {
    this.virtualAppProvider = virtualAppProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AddLocalAppViewModel get() {
    return newInstance(virtualAppProvider.get(), storageProvider.get());
  }

  public static AddLocalAppViewModelFactory create(Provider<InstallTaskFactory> virtualAppProvider,
      Provider<UserStorage> storageProvider) {
    return new AddLocalAppViewModelFactory(virtualAppProvider, storageProvider);
  }

  public static AddLocalAppViewModel newInstance(InstallTaskFactory virtualApp,
      UserStorage storage) {
    return new AddLocalAppViewModel(virtualApp, storage);
  }
}
