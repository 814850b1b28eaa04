/*
 * Connects LockSettingActivity to Hilt. Its constructor schedules injection for when the context
 * arrives; injectIfNecessary then asks the lazily created component manager for the activity
 * component and calls injectLockSettingActivity on it. Double-checked locking keeps the manager
 * single, and getDefaultViewModelProviderFactory returns Hilt's activity factory wrapping the
 * superclass factory.
 */
package com.cyriria.mutil.ui.lock;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockSettingActivity extends HeaderActivity
    implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object used only for the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Raised before injecting, so the fields are set at most once even if the context callback fires
   * again.
   */
  private boolean injected = false;

  Hilt_LockSettingActivity() {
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
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((LockSettingActivityGeneratedInjector) generatedComponent()).injectLockSettingActivity(((LockSettingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
