/*
 * Builds BackupViewModel instances from a Context, the AppPreferences store and the AddAppDao.
 * get() pulls one value from each provider per call and passes them to newInstance, so every call
 * yields a new view model and this class caches nothing. create wraps providers, while newInstance
 * takes ready values. The metadata records that the context is the activity-qualified one and that
 * the binding carries the activity scope.
 */
package com.cyriria.mutil.ui.backup;

import android.content.Context;

import com.cyriria.mutil.data.db.AddAppDao;
import com.cyriria.mutil.storage.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> storageProvider;

  private final Provider<AddAppDao> databaseProvider;

  public BackupViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> storageProvider, Provider<AddAppDao> databaseProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BackupViewModel get() {
    return newInstance(contextProvider.get(), storageProvider.get(), databaseProvider.get());
  }

  public static BackupViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> storageProvider, Provider<AddAppDao> databaseProvider) {
    return new BackupViewModel_Factory(contextProvider, storageProvider, databaseProvider);
  }

  public static BackupViewModel newInstance(Context context, AppPreferences storage,
      AddAppDao database) {
    return new BackupViewModel(context, storage, database);
  }
}
