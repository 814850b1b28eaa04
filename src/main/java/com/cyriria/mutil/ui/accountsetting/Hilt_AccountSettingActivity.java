/*
 * Base for AccountSettingActivity that runs Hilt injection once the activity's context is
 * available. The constructor registers a listener that calls injectOnce. injectOnce lazily gets
 * the component manager, casts the generated component to AccountSettingComponent and injects this
 * activity through it. The manager is created under a lock with a double null check, and the
 * injected flag keeps injection to a single run.
 */
package com.cyriria.mutil.ui.accountsetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AccountSettingActivity extends HeaderActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  // Lock for componentManager.
  private final Object componentLock = new Object();

  // Flag that indicates whether the injector has been initialized.
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_AccountSettingActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply this activity's view models, with the
    // superclass factory as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second null check under componentLock ensure
    // createComponentManager runs once and every caller sees the same manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = (ActivityComponentManager) createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #componentManager()}. Subclasses may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call during injection does nothing. The
      // casts throw ClassCastException unless this object is an AccountSettingActivity and the
      // component implements AccountSettingComponent.
      injected = true;
      ((AccountSettingComponent) generatedComponent()).injectAccountSettingActivity(((AccountSettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
