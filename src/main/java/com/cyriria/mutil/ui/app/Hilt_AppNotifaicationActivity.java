/*
 * Base class that wires AppNotifaicationActivity into Hilt. Its constructor registers a
 * context-available listener that triggers inject() once a context exists. inject() obtains the
 * activity component through a lazily built component manager, casts it to
 * AppNotifaicationActivityInjector, and has it fill the subclass's fields. It also swaps in a
 * Hilt-aware default ViewModel factory.
 */
package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppNotifaicationActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until first requested; volatile so a fully built manager is visible across
     * threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the component injects the activity at most once, even if the callback or inject()
     * runs again.
     */
    private boolean injected = false;

    /**
     * Package-private constructor, so the subclass that the unchecked cast in inject() expects
     * must live in this package.
     */
    Hilt_AppNotifaicationActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can build injected ViewModels, with the original
        // factory kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so a re-entrant call during injection will not inject
        // again.
        if (!injected) {
            injected = true;
            ((AppNotifaicationActivityInjector) generatedComponent()).injectAppNotifaicationActivity(((AppNotifaicationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
