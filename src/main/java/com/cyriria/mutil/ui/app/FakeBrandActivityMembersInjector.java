/*
 * Injects a FakeBrandActivity from four Dagger providers. The inherited theme storage, lock status
 * and current user fields are filled first, followed by the activity's own view model. Neither
 * create nor the constructor fetches anything. Each provider is called once, inside injectMembers,
 * for every activity passed in.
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
public final class FakeBrandActivityMembersInjector implements dagger.MembersInjector<FakeBrandActivity> {
    private final Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider;
    private final Provider<ThemeStore> storageProvider;
    private final Provider<LockStatus> lockProvider;
    private final Provider<UserStorage> preferencesProvider;

    /**
     * Providers are accepted with the view model one last, a different order from the field
     * declarations, so any positional call must follow this exact parameter list.
     */
    public FakeBrandActivityMembersInjector(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.fakeBrandViewModelProvider = fakeBrandViewModelProvider;
    }

    public static dagger.MembersInjector<FakeBrandActivity> create(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel> fakeBrandViewModelProvider) {
        return new FakeBrandActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, fakeBrandViewModelProvider);
    }

    @Override
    public void injectMembers(FakeBrandActivity instance) {
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectFakeBrandViewModel(instance, fakeBrandViewModelProvider.get());
    }

    /**
     * The annotation identifies fakeBrandViewModel as the injected field. This method writes it
     * directly, so the field must remain visible to this package under this name, or the
     * assignment and the recorded signature stop lining up.
     */
    @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.ui.app.FakeBrandActivity.fakeBrandViewModel")
    public static void injectFakeBrandViewModel(FakeBrandActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeBrandViewModel fakeBrandViewModel) {
        instance.fakeBrandViewModel = fakeBrandViewModel;
    }
}
