/*
 * Base class connecting FakeBrandActivity to Hilt. The constructor registers a context-available
 * listener whose callback runs inject(). inject() builds the component manager on first use, casts
 * its component to FakeBrandActivityInjector, and injects the subclass's fields. A Hilt-aware
 * default ViewModel factory is also supplied here.
 */
package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FakeBrandActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily on the first componentManager() call; volatile makes the finished instance
     * visible to every thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents repeated injection if inject() is reached more than once.
     */
    private boolean injected = false;

    /**
     * With this constructor package-private, the FakeBrandActivity subclass assumed by the cast in
     * inject() must sit in this package.
     */
    Hilt_FakeBrandActivity() {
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
        // Hilt's activity factory wraps the superclass's default factory, falling back to it for
        // ViewModels that Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips locking after initialisation, and the inner check under the lock
        // stops concurrent callers from creating two managers.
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
        // The flag is marked before the component call, so a nested inject() during injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((FakeBrandActivityInjector) generatedComponent()).injectFakeBrandActivity(((FakeBrandActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
