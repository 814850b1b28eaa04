/*
 * Abstract base between AuthPayActivity and HeaderActivity that runs field injection and returns a
 * graph-backed default view model factory. A listener added in the constructor calls
 * injectActivity when the activity's context becomes available. generatedComponent goes through a
 * lazily built ActivityComponentManager, and the cast to AuthPayActivityComponent reaches the
 * injector. The injected flag prevents injecting twice.
 */
package com.cyriria.mutil.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthPayActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
    // Generated Component holder state.

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    // Full injection state.

    private boolean injected = false;

    /**
     * Registration happens at construction time, so no later lifecycle step can run before the
     * listener exists.
     */
    Hilt_AuthPayActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    // Component accessor.

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as a fallback, and DefaultViewModelFactories
        // wraps it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lazy creation: only the first caller enters the lock, and the volatile
        // field publishes the manager safely to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook for how the manager is built.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injection.

    protected void injectActivity() {
        // Setting the flag first makes repeated or re-entrant calls return immediately. The cast
        // of this assumes the concrete class is AuthPayActivity.
        if (!injected) {
            injected = true;
            ((AuthPayActivityComponent) generatedComponent()).injectAuthPayActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
