/*
 * Base class that hooks FakeAppActivity into Hilt. A listener registered in the constructor calls
 * inject() when the activity's context becomes available. That method gets the activity component
 * from a lazily created component manager, treats it as FakeAppActivityInjector, and injects the
 * subclass. The class also replaces the default ViewModel factory with a Hilt-aware one.
 */
package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FakeAppActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; volatile so other threads see the completed
     * object.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against the component injecting this activity more than once.
     */
    private boolean injected = false;

    /**
     * Because this constructor is package-private, the FakeAppActivity subclass that inject()
     * casts to has to be declared in this package.
     */
    Hilt_FakeAppActivity() {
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
        // The superclass's default factory becomes the fallback inside Hilt's activity factory, so
        // injected ViewModels can still be created.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The unlocked check avoids synchronising once the manager exists. The locked recheck
        // prevents a second manager from being created under a race.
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
        // Flipping the flag first keeps any re-entrant call from injecting twice.
        if (!injected) {
            injected = true;
            ((FakeAppActivityInjector) generatedComponent()).injectFakeAppActivity(((FakeAppActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
