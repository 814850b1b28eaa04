/*
 * Makes AboutActivity injectable. The constructor registers a context-available listener, and when
 * that listener fires, injectIfNecessary() obtains the lazily created activity component manager.
 * It casts the manager's component to AboutActivityEntryPoint and injects this object a single
 * time. The default ViewModel factory is also routed through DefaultViewModelFactories with this
 * activity.
 */
package com.cyriria.mutil.ui.personcenter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.HeaderActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutActivity extends HeaderActivity implements GeneratedComponentManagerHolder {
  private void _initHiltInternal() {
    // Members are injected once the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids taking the lock once the manager exists. The second check stops
    // two threads that both saw null from creating two managers.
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

  /**
   * Ensures the fields are assigned at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so ViewModels requested from this activity
    // go through the injection-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection returns at once. The
      // cast is unchecked, so the concrete object must be an AboutActivity.
      injected = true;
      ((AboutActivityEntryPoint) generatedComponent()).injectAboutActivity(UnsafeCasts.<AboutActivity>unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AboutActivity() {
    super();
    _initHiltInternal();
  }
}
