/*
 * Dagger factory for AddAppViewModel, whose constructor takes an InstallTaskFactory,
 * AppPreferences, an AppListManager and a UserStorage. create stores four providers, and get takes
 * one value from each and passes them to newInstance, which calls the constructor by position. The
 * scope metadata is empty and get keeps nothing, so every call builds a new view model.
 */
package com.cyriria.mutil.ui.addapp;

import com.cyriria.mutil.storage.AppPreferences;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory;

import app.apps.AppListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAppViewModelFactory implements Factory<AddAppViewModel> {
  private final Provider<InstallTaskFactory> virtualAppProvider;

  private final Provider<AppPreferences> storageProvider;

  private final Provider<AppListManager> settingsProvider;

  private final Provider<UserStorage> fileStorageProvider;

  public AddAppViewModelFactory(Provider<InstallTaskFactory> virtualAppProvider,
      Provider<AppPreferences> storageProvider,
      Provider<AppListManager> settingsProvider,
      Provider<UserStorage> fileStorageProvider) {
    this.virtualAppProvider = virtualAppProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public AddAppViewModel get() {
    // Providers are read in constructor order: virtualAppProvider, storageProvider,
    // settingsProvider, then fileStorageProvider.
    return newInstance(virtualAppProvider.get(), storageProvider.get(), settingsProvider.get(), fileStorageProvider.get());
  }

  public static AddAppViewModelFactory create(Provider<InstallTaskFactory> virtualAppProvider,
      Provider<AppPreferences> storageProvider, Provider<AppListManager> settingsProvider,
      Provider<UserStorage> fileStorageProvider) {
    return new AddAppViewModelFactory(virtualAppProvider, storageProvider, settingsProvider, fileStorageProvider);
  }

  public static AddAppViewModel newInstance(InstallTaskFactory virtualApp, AppPreferences storage,
      AppListManager settings, UserStorage fileStorage) {
    return new AddAppViewModel(virtualApp, storage, settings, fileStorage);
  }
}
