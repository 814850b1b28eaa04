/*
 * Builds an AuthPayViewModel whose only dependency is an AppApi. get() resolves the provider and
 * passes the value to the static newInstance.
 */
package com.cyriria.mutil.ui.auth;

import api.AppApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AuthPayViewModelFactory implements Factory<AuthPayViewModel> {
    private final Provider<AppApi> repositoryProvider;

    public AuthPayViewModelFactory(Provider<AppApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The provider is asked on each call, so the AppApi passed in is whatever that binding yields
     * at that moment.
     */
    @Override
    public AuthPayViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static AuthPayViewModelFactory create(Provider<AppApi> repositoryProvider) {
        return new AuthPayViewModelFactory(repositoryProvider);
    }

    /**
     * Direct construction from an AppApi that is already resolved.
     */
    public static AuthPayViewModel newInstance(AppApi repository) {
        return new AuthPayViewModel(repository);
    }
}
