package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import l2.d_2;
import l2.i_2;

/**
 * Base for AppNotifaicationActivity that fills its injected fields from the context-available
 * callback, so the subclass never calls inject itself.
 */
public abstract class Hilt_AppNotifaicationActivity extends HeaderActivity implements d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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
    public final Object a() {
        return j().a();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 j() {
        // Double-checked locking: the volatile read skips the lock once set, and the recheck
        // inside stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        // A second callback does nothing; the flag is set before injecting, so a failed injection
        // is not retried.
        if (!injected) {
            injected = true;
            ((AppNotifaicationActivityInjector) a()).injectAppNotifaicationActivity(((AppNotifaicationActivity) i_2.a(this)));
        }
    }
}
