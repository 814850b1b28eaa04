package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.e_2;
import dagger.internal.r_2;

import g3.c;

/**
 * Fills an existing FakeAppActivity from four providers; every injectMembers call reads each
 * provider once.
 */
@e_2
@r_2
public final class FakeAppActivityMembersInjector implements z1.g_2<FakeAppActivity> {
    private final c<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider;
    private final c<ThemeStore> storageProvider;
    private final c<LockStatus> lockProvider;
    private final c<UserStorage> preferencesProvider;

    /**
     * Provider parameters are listed base-class first, then the view model, which differs from the
     * field order.
     */
    public FakeAppActivityMembersInjector(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.fakeAppViewModelProvider = fakeAppViewModelProvider;
    }

    public static z1.g_2<FakeAppActivity> create(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider) {
        return new FakeAppActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, fakeAppViewModelProvider);
    }

    @Override
    public void injectMembers(FakeAppActivity instance) {
        // BaseActivity fields go in before fakeAppViewModel; an exception from any provider stops
        // the rest from being set.
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectFakeAppViewModel(instance, fakeAppViewModelProvider.get());
    }

    /**
     * Assigns the field directly, so fakeAppViewModel must not be private.
     */
    @dagger.internal.j_2("com.cyriria.mutil.ui.app.FakeAppActivity.fakeAppViewModel")
    public static void injectFakeAppViewModel(FakeAppActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel fakeAppViewModel) {
        instance.fakeAppViewModel = fakeAppViewModel;
    }
}
