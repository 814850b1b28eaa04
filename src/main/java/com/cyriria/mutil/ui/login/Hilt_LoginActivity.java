/*
 * Base for LoginActivity that defers field injection until a context is available. Its constructor
 * registers the callback, and the callback runs injectActivity. That method reads the component
 * through the double-checked componentManager and injects this instance through
 * LoginActivityInjector. The ViewModel factory override wraps the superclass factory with Hilt's
 * activity factory.
 */
package com.cyriria.mutil.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends HeaderActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock below: once one thread publishes the manager, others see the
   * finished object without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginActivity() {
    // Registering here rather than injecting here matters: no component can be reached until the
    // activity has a context.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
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
        // The second null check stops a thread that waited on the lock from replacing a manager
        // another thread just built.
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

  protected void injectActivity() {
    if (!injected) {
      // Flipped before the inject call so a later context callback finds it true and skips a
      // second injection.
      injected = true;
      ((LoginActivityInjector) generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
