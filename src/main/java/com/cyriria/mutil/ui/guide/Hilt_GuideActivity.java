/*
 * Connects GuideActivity to Hilt. Registering a context listener in the constructor defers field
 * injection until the activity has a context. At that point injectIfNecessary obtains the activity
 * component and calls GuideActivityGeneratedInjector.inject. The component manager is built once,
 * lazily, and the default view-model factory is swapped for Hilt's activity factory wrapping the
 * superclass one.
 */
package com.cyriria.mutil.ui.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuideActivity extends BaseActivity
    implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Guards only the first creation; once the manager exists, callers return through the volatile
   * read without locking.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeated onContextAvailable callbacks inject at most once.
   */
  private boolean injected = false;

  Hilt_GuideActivity() {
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
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    // Protected so a subclass can supply another manager; componentManager() calls it at most once
    // per activity because of the double-checked lock.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((GuideActivityGeneratedInjector) generatedComponent()).inject((GuideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
