/*
 * Populates a FakeAppActivity from four Dagger providers. The three base activity fields (theme
 * storage, lock status, current user) are set first, then the activity's own view model.
 * Construction through create or the constructor just keeps the providers. Lookups happen only
 * inside injectMembers, once per provider for each instance.
 */
package com.cyriria.mutil.ui.app;

import com.cyriria.mutil.storage.ThemeStore;
import com.cyriria.mutil.storage.UserStorage;
import com.cyriria.mutil.ui.base.BaseActivity_MembersInjector;
import com.cyriria.mutil.ui.lock.LockStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FakeAppActivityMembersInjector implements dagger.MembersInjector<FakeAppActivity> {
    private final Provider<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider;
    private final Provider<ThemeStore> storageProvider;
    private final Provider<LockStatus> lockProvider;
    private final Provider<UserStorage> preferencesProvider;

    /**
     * The argument order puts the view model provider last, unlike the field declarations above,
     * so callers must pass providers in exactly this sequence.
     */
    public FakeAppActivityMembersInjector(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.fakeAppViewModelProvider = fakeAppViewModelProvider;
    }

    public static dagger.MembersInjector<FakeAppActivity> create(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel> fakeAppViewModelProvider) {
        return new FakeAppActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, fakeAppViewModelProvider);
    }

    @Override
    public void injectMembers(FakeAppActivity instance) {
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectViewModel(instance, fakeAppViewModelProvider.get());
    }

    /**
     * The annotation names fakeAppViewModel as the target. The static method assigns it directly,
     * so that field has to stay reachable from this package and keep this name for the pair to
     * match.
     */
    @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.ui.app.FakeAppActivity.fakeAppViewModel")
    public static void injectViewModel(FakeAppActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeAppViewModel fakeAppViewModel) {
        instance.fakeAppViewModel = fakeAppViewModel;
    }
}
