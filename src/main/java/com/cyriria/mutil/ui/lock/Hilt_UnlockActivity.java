/*
 * Connects UnlockActivity to Hilt. A context-available listener from the constructor triggers
 * injectIfNecessary, which takes the activity component from the lazily built manager and calls
 * UnlockActivityGeneratedInjector.inject. Creation of the manager is double-checked under a
 * private lock, and the default view-model factory is replaced with Hilt's activity factory around
 * the superclass default.
 */
package com.cyriria.mutil.ui.lock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnlockActivity extends HeaderActivity
    implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock still sees a completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injection call, so a second context callback leaves the fields untouched.
   */
  private boolean injected = false;

  Hilt_UnlockActivity() {
    setupContextListener();
  }

  // Members are injected once the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Called at most once per activity, by componentManager() while it holds the lock.
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((UnlockActivityGeneratedInjector) generatedComponent()).inject(((UnlockActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
