/*
 * Base class that registers FakeBrandDetailActivity with Hilt. Its constructor adds a
 * context-available listener that calls inject(). inject() fetches the activity component through
 * a component manager built on demand, casts it to FakeBrandDetailActivityInjector, and injects
 * the subclass. A Hilt-aware default ViewModel factory is installed as well.
 */
package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FakeBrandDetailActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
    /**
     * Left null until first needed; marked volatile so threads observe only a fully constructed
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps the component from injecting the activity a second time when inject() is called again.
     */
    private boolean injected = false;

    /**
     * The package-private constructor means the FakeBrandDetailActivity subclass that inject()
     * casts this instance to must be in this package.
     */
    Hilt_FakeBrandDetailActivity() {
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
        // Wraps the inherited default factory in Hilt's activity factory, which falls back to it
        // when Hilt does not create the requested ViewModel.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager is set; the second, inside the lock,
        // stops racing threads from building two managers.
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
        // The flag is set ahead of injection, so a re-entrant inject() cannot inject twice.
        if (!injected) {
            injected = true;
            ((FakeBrandDetailActivityInjector) generatedComponent()).injectFakeBrandDetailActivity(((FakeBrandDetailActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
