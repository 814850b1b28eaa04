package com.cyriria.mutil.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import l2.d_2;
import l2.i_2;

/**
 * Base for FakeBrandActivity; fields are injected from the context-available callback added at
 * construction.
 */
public abstract class Hilt_FakeBrandActivity extends HeaderActivity implements d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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
    public final Object a() {
        return j().a();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 j() {
        // Lazily creates exactly one manager: volatile publishes it safely and the inner null
        // check stops a duplicate from a racing thread.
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
        // Guard keeps injection to a single run; it is flipped before the call, so an exception is
        // not followed by another attempt.
        if (!injected) {
            injected = true;
            ((FakeBrandActivityInjector) a()).injectFakeBrandActivity(((FakeBrandActivity) i_2.a(this)));
        }
    }
}
