/*
 * Builds a FakeAppViewModel from four dependencies: a Context, a UserStorage, an AppListManager
 * and an AppApi, each held behind its own Provider. get() resolves all four providers and passes
 * the values to the static newInstance, which is the only place the constructor is called. The
 * annotations record activity scope and that the Context is qualified with ActivityContext.
 */
package com.cyriria.mutil.ui.app.viewmodel;

import android.content.Context;

import api.AppApi;

import app.apps.AppListManager;

import com.cyriria.mutil.storage.UserStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AppViewModelFactory implements Factory<FakeAppViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<UserStorage> storageProvider;

    private final Provider<AppListManager> settingsProvider;

    private final Provider<AppApi> repositoryProvider;

    public AppViewModelFactory(Provider<Context> contextProvider, Provider<UserStorage> storageProvider,
                               Provider<AppListManager> settingsProvider, Provider<AppApi> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every call queries each provider again, so whether two calls share arguments depends on how
     * those providers are bound. The argument order here must match newInstance's parameter order.
     */
    @Override
    public FakeAppViewModel get() {
        return newInstance(contextProvider.get(), storageProvider.get(), settingsProvider.get(), repositoryProvider.get());
    }

    /**
     * Only wraps the providers and calls none of them, so no dependency is resolved until get()
     * runs.
     */
    public static AppViewModelFactory create(Provider<Context> contextProvider,
                                             Provider<UserStorage> storageProvider, Provider<AppListManager> settingsProvider,
                                             Provider<AppApi> repositoryProvider) {
        return new AppViewModelFactory(contextProvider, storageProvider, settingsProvider, repositoryProvider);
    }

    /**
     * Builds the view model from values that are already resolved, skipping the providers
     * entirely, for example in a test or in another factory.
     */
    public static FakeAppViewModel newInstance(Context context, UserStorage storage,
                                               AppListManager settings, AppApi repository) {
        return new FakeAppViewModel(context, storage, settings, repository);
    }
}
