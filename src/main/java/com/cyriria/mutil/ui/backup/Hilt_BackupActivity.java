/*
 * Connects BackupActivity to Hilt. The constructor registers a context listener, and when the
 * context arrives, injectIfNecessary fetches the activity component and injects the activity's
 * fields through BackupActivityGeneratedInjector. The component manager is created lazily under
 * double-checked locking. The default view-model factory is replaced by Hilt's activity factory,
 * which wraps the superclass factory.
 */
package com.cyriria.mutil.ui.backup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BackupActivity extends HeaderActivity
    implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, unlocked null check can never observe a manager that is still being
   * constructed.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before calling into the component, so a repeated context callback or a re-entrant call
   * during injection skips injecting again.
   */
  private boolean injected = false;

  Hilt_BackupActivity() {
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
      // Only the first creation takes the lock; the second null check stops two threads that both
      // saw null from each building a manager.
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
      ((BackupActivityGeneratedInjector) generatedComponent()).injectBackupActivity(((BackupActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
