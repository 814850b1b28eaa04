/*
 * Base for AppAppTabActivity, built on BaseActivity, that runs Hilt injection when the activity's
 * context becomes available. The constructor registers a listener that calls injectOnce.
 * injectOnce casts the generated component to AppAppTabActivityComponent and injects this activity
 * through it. The component manager is built lazily under a lock, and the injected flag keeps
 * injection to a single run.
 */
package com.cyriria.mutil.ui.addapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AppAppTabActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  // Lock for componentManager.
  private final Object componentLock = new Object();

  // Flag that indicates whether the injector has been initialized.
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it, and each instance registers
   * its listener at construction.
   */
  Hilt_AppAppTabActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}. Subclasses may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so a repeated call does nothing. The casts throw ClassCastException
      // unless this object is an AppAppTabActivity and the component implements
      // AppAppTabActivityComponent.
      injected = true;
      ((AppAppTabActivityComponent) generatedComponent()).injectActivity(((AppAppTabActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can create this activity's view models, falling back to
    // the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read, followed by a recheck under componentLock, makes concurrent first calls
    // share one manager built by a single createComponentManager call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = (ActivityComponentManager) createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
