/*
 * Builds a FakeBrandDetailViewModel from an activity-qualified Context and an AppListManager, each
 * held behind a Provider. get() resolves both providers and hands the values to the static
 * newInstance, which is the single constructor call site.
 */
package com.cyriria.mutil.ui.app.viewmodel;

import android.content.Context;

import app.apps.AppListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ConfigViewModelFactory implements Factory<FakeBrandDetailViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<AppListManager> settingsProvider;

    public ConfigViewModelFactory(Provider<Context> contextProvider,
                                  Provider<AppListManager> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Both providers are asked on every call, so each get() may yield a view model with fresh
     * dependencies unless the bindings are scoped.
     */
    @Override
    public FakeBrandDetailViewModel get() {
        return newInstance(contextProvider.get(), settingsProvider.get());
    }

    public static ConfigViewModelFactory create(Provider<Context> contextProvider,
                                                Provider<AppListManager> settingsProvider) {
        return new ConfigViewModelFactory(contextProvider, settingsProvider);
    }

    /**
     * The AppListManager arrives here as configRepository and is passed to the constructor
     * unchanged.
     */
    public static FakeBrandDetailViewModel newInstance(Context context, AppListManager configRepository) {
        return new FakeBrandDetailViewModel(context, configRepository);
    }
}
