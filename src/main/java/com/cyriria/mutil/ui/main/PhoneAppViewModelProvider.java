/*
 * Builds a PhoneAppViewModel from an AppListManager. get asks the provider for the manager on each
 * call and constructs a new view model. The binding is marked fragment-scoped.
 */
package com.cyriria.mutil.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.apps.AppListManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class PhoneAppViewModelProvider implements Factory<PhoneAppViewModel> {
  private final Provider<AppListManager> dependencyProvider;

  public PhoneAppViewModelProvider(Provider<AppListManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PhoneAppViewModel get() {
    // Every call reads the provider and creates a fresh view model; reuse comes only from the
    // surrounding scope.
    return newInstance(dependencyProvider.get());
  }

  public static PhoneAppViewModelProvider create(Provider<AppListManager> dependencyProvider) {
    return new PhoneAppViewModelProvider(dependencyProvider);
  }

  /**
   * Builds the view model straight from an AppListManager already in hand, bypassing the provider.
   */
  public static PhoneAppViewModel newInstance(AppListManager dependency) {
    return new PhoneAppViewModel(dependency);
  }
}
