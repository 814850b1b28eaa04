package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.e_2;
import dagger.internal.r_2;

import g3.c;

/**
 * Fills an existing FakeBrandActivity from four providers, reading each one once per injectMembers
 * call.
 */
@e_2
@r_2
public final class FakeBrandActivityMembersInjector implements z1.g_2<FakeBrandActivity> {
    private final c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider;
    private final c<ThemeStore> storageProvider;
    private final c<LockStatus> lockProvider;
    private final c<UserStorage> preferencesProvider;

    /**
     * The view model provider comes last among the parameters although it is declared first;
     * create keeps this parameter order.
     */
    public FakeBrandActivityMembersInjector(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.fakeBrandViewModelProvider = fakeBrandViewModelProvider;
    }

    public static z1.g_2<FakeBrandActivity> create(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider) {
        return new FakeBrandActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, fakeBrandViewModelProvider);
    }

    @Override
    public void injectMembers(FakeBrandActivity instance) {
        // The three BaseActivity fields are set before fakeBrandViewModel; a provider that throws
        // leaves every later field unset.
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectFakeBrandViewModel(instance, fakeBrandViewModelProvider.get());
    }

    /**
     * Direct field write, so fakeBrandViewModel needs at least package visibility.
     */
    @dagger.internal.j_2("com.cyriria.mutil.ui.app.FakeBrandActivity.fakeBrandViewModel")
    public static void injectFakeBrandViewModel(FakeBrandActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel fakeBrandViewModel) {
        instance.fakeBrandViewModel = fakeBrandViewModel;
    }
}
