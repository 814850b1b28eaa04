/*
 * Supplies a FakeBrandDetailActivity with values from four Dagger providers. The base class's
 * theme storage, lock status and current user fields are set first, then the activity's own view
 * model. The create factory and the constructor merely hold the providers. Each one is queried
 * once per injected instance, when injectMembers runs.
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
public final class FakeBrandDetailActivityMembersInjector implements dagger.MembersInjector<FakeBrandDetailActivity> {
    private final Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider;
    private final Provider<ThemeStore> storageProvider;
    private final Provider<LockStatus> lockProvider;
    private final Provider<UserStorage> preferencesProvider;

    /**
     * The view model provider comes last in this parameter list, unlike the field order, so code
     * constructing the injector positionally must match this order precisely.
     */
    public FakeBrandDetailActivityMembersInjector(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider) {
        this.storageProvider = storageProvider;
        this.lockProvider = lockProvider;
        this.preferencesProvider = preferencesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static dagger.MembersInjector<FakeBrandDetailActivity> create(
            Provider<ThemeStore> storageProvider,
            Provider<LockStatus> lockProvider,
            Provider<UserStorage> preferencesProvider,
            Provider<com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel> viewModelProvider) {
        return new FakeBrandDetailActivityMembersInjector(
            storageProvider, lockProvider, preferencesProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(FakeBrandDetailActivity instance) {
        BaseActivity_MembersInjector.injectThemeStorage(instance, storageProvider.get());
        BaseActivity_MembersInjector.injectLockStatus(instance, lockProvider.get());
        BaseActivity_MembersInjector.injectCurrentUser(instance, preferencesProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * The annotation marks viewModel as the target field. Assignment is direct, so the field must
     * stay accessible from this package and keep this name for the method and the recorded
     * signature to agree.
     */
    @dagger.internal.InjectedFieldSignature("com.cyriria.mutil.ui.app.FakeBrandDetailActivity.viewModel")
    public static void injectViewModel(FakeBrandDetailActivity instance,
        com.cyriria.mutil.ui.app.viewmodel.FakeBrandDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
