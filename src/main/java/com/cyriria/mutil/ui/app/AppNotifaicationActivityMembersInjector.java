/*
 * Fills an AppNotifaicationActivity from four Dagger providers. The base activity's three fields
 * (theme storage, lock status and current user) come first, then the activity's own app list
 * manager. The constructor and create only store the providers. Values are fetched only when
 * injectMembers runs.
 */
package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import app.apps.AppListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppNotifaicationActivityMembersInjector implements dagger.MembersInjector<AppNotifaicationActivity> {
    private final Provider<AppListManager> repositoryProvider;
    private final Provider<ThemeStore> storageProvider;
    private final Provider<LockStatus> lockProvider;
    private final Provider<UserStorage> preferencesProvider;

    /**
     * Parameters come in base-class order with the subclass-specific provider last, which is not
     * the field declaration order, so positional callers must follow this signature.
     */
    public AppNotifaicationActivityMembersInjector(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<AppListManager> repositoryProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<AppNotifaicationActivity> create(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<AppListManager> repositoryProvider) {
        return new AppNotifaicationActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(AppNotifaicationActivity instance) {
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectAppListManager(instance, repositoryProvider.get());
    }

    /**
     * The annotation records the target field. The assignment writes appRepository directly, so
     * that field must stay visible to this package and keep this exact name.
     */
    @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.ui.app.AppNotifaicationActivity.appRepository")
    public static void injectAppListManager(AppNotifaicationActivity instance, AppListManager appRepository) {
        instance.appRepository = appRepository;
    }
}
