/*
 * Builds a new LoginViewModel on each get by pulling the context, AppApi and UserStorage from
 * their providers. They are passed to the constructor in that order. The metadata marks the
 * context as the activity context and the binding as activity-scoped.
 */
package com.cyriria.mutil.ui.login;

import android.content.Context;

import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import api.AppApi;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class LoginViewModelProvider implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppApi> dependencyProvider;

  private final Provider<UserStorage> storageProvider;

  /**
   * Stores the three providers; nothing is resolved until get is called.
   */
  public LoginViewModelProvider(Provider<Context> contextProvider, Provider<AppApi> dependencyProvider,
      Provider<UserStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call reads all three providers and constructs a fresh view model; any reuse comes from
    // the scope wrapped around this factory.
    return newInstance(contextProvider.get(), dependencyProvider.get(), storageProvider.get());
  }

  public static LoginViewModelProvider create(Provider<Context> contextProvider,
      Provider<AppApi> dependencyProvider, Provider<UserStorage> storageProvider) {
    // Static shortcut for the constructor, keeping the provider order context, AppApi, storage.
    return new LoginViewModelProvider(contextProvider, dependencyProvider, storageProvider);
  }

  /**
   * Builds the view model straight from ready values, skipping the providers; argument order
   * matches the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(Context context, AppApi dependency,
      UserStorage storage) {
    return new LoginViewModel(context, dependency, storage);
  }
}
