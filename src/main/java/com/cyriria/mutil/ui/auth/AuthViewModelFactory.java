/*
 * Builds an AuthViewModel from an activity-qualified Context, a UserStorage, an AppApi and an
 * AdConfigStore, each behind a Provider. get() resolves all four in constructor order and
 * delegates to the static newInstance, which is the sole constructor call.
 */
package com.cyriria.mutil.ui.auth;

import android.content.Context;

import api.AppApi;

import com.cyriria.mutil.storage.AdConfigStore;
import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AuthViewModelFactory implements Factory<AuthViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UserStorage> storageProvider;

    private final Provider<AppApi> repositoryProvider;

    /**
     * Holds the AdConfigStore, which reaches the constructor as adSettings.
     */
    private final Provider<AdConfigStore> settingsRepositoryProvider;

    public AuthViewModelFactory(Provider<Context> contextProvider,
                                Provider<UserStorage> storageProvider, Provider<AppApi> repositoryProvider,
                                Provider<AdConfigStore> settingsRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * All four providers are queried on every call. Their order must line up with newInstance's
     * parameters: context, storage, repository, adSettings.
     */
    @Override
    public AuthViewModel get() {
        return newInstance(contextProvider.get(), storageProvider.get(), repositoryProvider.get(), settingsRepositoryProvider.get());
    }

    public static AuthViewModelFactory create(Provider<Context> contextProvider,
                                              Provider<UserStorage> storageProvider, Provider<AppApi> repositoryProvider,
                                              Provider<AdConfigStore> settingsRepositoryProvider) {
        return new AuthViewModelFactory(contextProvider, storageProvider, repositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Takes ready values, so it skips provider lookup, which makes it usable when the dependencies
     * are built by hand.
     */
    public static AuthViewModel newInstance(Context context, UserStorage storage,
                                            AppApi repository, AdConfigStore adSettings) {
        return new AuthViewModel(context, storage, repository, adSettings);
    }
}
