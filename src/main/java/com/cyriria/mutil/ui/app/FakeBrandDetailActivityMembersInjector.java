package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.e_2;
import dagger.internal.r_2;

import g3.c;

/**
 * Fills an existing FakeBrandDetailActivity from four providers, each read once on every
 * injectMembers call.
 */
@e_2
@r_2
public final class FakeBrandDetailActivityMembersInjector implements z1.g_2<FakeBrandDetailActivity> {
    private final c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider;
    private final c<ThemeStore> storageProvider;
    private final c<LockStatus> lockProvider;
    private final c<UserStorage> preferencesProvider;

    /**
     * The parameter order, base-class providers then view model, differs from the field order;
     * create forwards in this order.
     */
    public FakeBrandDetailActivityMembersInjector(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static z1.g_2<FakeBrandDetailActivity> create(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider) {
        return new FakeBrandDetailActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(FakeBrandDetailActivity instance) {
        // Base fields are assigned before viewModel; if a provider throws, the assignments after
        // it do not happen.
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Sets the field directly, so viewModel must remain accessible within this package.
     */
    @dagger.internal.j_2("com.cyriria.mutil.ui.app.FakeBrandDetailActivity.viewModel")
    public static void injectViewModel(FakeBrandDetailActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
