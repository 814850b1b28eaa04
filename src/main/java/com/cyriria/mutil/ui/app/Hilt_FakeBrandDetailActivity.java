package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import l2.d_2;
import l2.i_2;

/**
 * Base for FakeBrandDetailActivity; the constructor adds the listener so fields are injected once
 * a context becomes available.
 */
public abstract class Hilt_FakeBrandDetailActivity extends HeaderActivity implements d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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
    public final Object a() {
        return j().a();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 j() {
        // Double-checked locking needs the volatile field; without the second check two threads
        // could each build a manager.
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
        // Injects only on the first callback. Setting the flag first means a throwing injection
        // leaves fields unset and is never repeated.
        if (!injected) {
            injected = true;
            ((FakeBrandDetailActivityInjector) a()).injectFakeBrandDetailActivity(((FakeBrandDetailActivity) i_2.a(this)));
        }
    }
}
