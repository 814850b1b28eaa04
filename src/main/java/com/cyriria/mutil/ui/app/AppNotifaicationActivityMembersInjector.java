package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import app.apps.AppListManager;

import dagger.internal.e_2;
import dagger.internal.r_2;

import g3.c;

/**
 * Fills an existing AppNotifaicationActivity from four providers, each read once per injectMembers
 * call.
 */
@e_2
@r_2
public final class AppNotifaicationActivityMembersInjector implements z1.g_2<AppNotifaicationActivity> {
    private final c<AppListManager> repositoryProvider;
    private final c<ThemeStore> storageProvider;
    private final c<LockStatus> lockProvider;
    private final c<UserStorage> preferencesProvider;

    /**
     * Parameters come in a different order than the fields are declared; create passes them
     * straight through in this order.
     */
    public AppNotifaicationActivityMembersInjector(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<AppListManager> repositoryProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static z1.g_2<AppNotifaicationActivity> create(
            c<ThemeStore> storageProvider,
            c<LockStatus> lockProvider,
            c<UserStorage> preferencesProvider,
            c<AppListManager> repositoryProvider) {
        return new AppNotifaicationActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(AppNotifaicationActivity instance) {
        // Base-class fields are set first, then the subclass field; if any get() throws, the
        // fields after it stay unset.
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectAppRepository(instance, repositoryProvider.get());
    }

    /**
     * Writes the field directly, so appRepository must stay visible to this package.
     */
    @dagger.internal.j_2("com.cyriria.mutil.ui.app.AppNotifaicationActivity.appRepository")
    public static void injectAppRepository(AppNotifaicationActivity instance, AppListManager appRepository) {
        instance.appRepository = appRepository;
    }
}
