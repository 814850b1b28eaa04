/*
 * Builds a FakeBrandViewModel from an activity-qualified Context and an AppListManager. The
 * instance stores both providers, resolves them on each get(), and delegates construction to the
 * static newInstance.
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
public final class ContextViewModelFactory implements Factory<FakeBrandViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<AppListManager> settingsProvider;

    public ContextViewModelFactory(Provider<Context> contextProvider,
                                   Provider<AppListManager> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The providers are resolved in Context, AppListManager order, which matches the constructor's
     * parameters.
     */
    @Override
    public FakeBrandViewModel get() {
        return newInstance(contextProvider.get(), settingsProvider.get());
    }

    public static ContextViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<AppListManager> settingsProvider) {
        return new ContextViewModelFactory(contextProvider, settingsProvider);
    }

    /**
     * Static path that takes already-resolved values, so no Provider is involved.
     */
    public static FakeBrandViewModel newInstance(Context context, AppListManager settings) {
        return new FakeBrandViewModel(context, settings);
    }
}
