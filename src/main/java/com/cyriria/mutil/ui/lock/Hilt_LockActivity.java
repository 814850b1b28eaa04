/*
 * Connects LockActivity to Hilt. A listener added in the constructor runs injectIfNecessary when
 * the context becomes available, and that method casts the activity component to
 * LockActivityGeneratedInjector to fill the fields. The component manager is created on first use
 * under a lock, and the view-model factory is Hilt's activity factory wrapped around the
 * superclass default.
 */
package com.cyriria.mutil.ui.lock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockActivity extends HeaderActivity
    implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() never sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * Dedicated lock object, so the lazy creation does not synchronise on the activity itself.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Becomes true before the injector runs, which keeps a second context callback from injecting
   * the fields again.
   */
  private boolean injected = false;

  Hilt_LockActivity() {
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

  /**
   * Invoked only from componentManager() inside the lock, so each activity builds one manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((LockActivityGeneratedInjector) generatedComponent()).injectLockActivity(((LockActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
