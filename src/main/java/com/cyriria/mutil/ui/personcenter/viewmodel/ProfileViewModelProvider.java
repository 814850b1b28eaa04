/*
 * Builds InfoViewModel instances from a UserStorage, an AppApi and a MessageDao, each supplied
 * through a Provider. get() resolves the three providers in that order on each call and passes the
 * results to newInstance, which only invokes the constructor. create() builds the factory from the
 * same three providers. The empty qualifier metadata means none of the dependencies carries a
 * qualifier.
 */
package com.cyriria.mutil.ui.personcenter.viewmodel;

import com.cyriria.mutil.data.db.MessageDao;
import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelProvider implements Factory<InfoViewModel> {
  private final Provider<UserStorage> appStorageProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<MessageDao> appDatabaseProvider;

  public ProfileViewModelProvider(Provider<UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider, Provider<MessageDao> appDatabaseProvider) {
    this.appStorageProvider = appStorageProvider;
    this.appApiProvider = appApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InfoViewModel get() {
    // The argument order must match the InfoViewModel constructor: storage, then API, then the
    // MessageDao held in appDatabaseProvider.
    return newInstance(appStorageProvider.get(), appApiProvider.get(), appDatabaseProvider.get());
  }

  public static ProfileViewModelProvider create(Provider<UserStorage> appStorageProvider,
      Provider<AppApi> appApiProvider, Provider<MessageDao> appDatabaseProvider) {
    return new ProfileViewModelProvider(appStorageProvider, appApiProvider, appDatabaseProvider);
  }

  public static InfoViewModel newInstance(UserStorage appStorage, AppApi appApi,
      MessageDao appDatabase) {
    return new InfoViewModel(appStorage, appApi, appDatabase);
  }
}
