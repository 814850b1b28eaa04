/*
 * Base activity that injects RewardDetailActivity through Hilt. The constructor registers a
 * context-available listener. When that listener fires, injectActivity gets the component from a
 * lazily created manager, casts it to RewardDetailActivityComponent and injects this instance
 * once, guarded by the injected flag. getDefaultViewModelProviderFactory wraps the default factory
 * so Hilt can create view models, with the default kept as the fallback.
 */
package com.cyriria.mutil.ui.reward;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardDetailActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_RewardDetailActivity() {
    // Registering in the constructor means injection runs when the activity's context becomes
    // available during super.onCreate, so the injected fields are set before any subclass code
    // that follows that call.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager used by Hilt to inject this activity, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, while the second
    // check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that manages the component for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((RewardDetailActivityComponent) generatedComponent()).injectRewardDetailActivity((RewardDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
