/*
 * Base application class that builds the singleton component through its component manager and
 * injects the app's fields at most once, during onCreate, before the superclass's onCreate runs.
 */
package com.cyriria.mutil;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

public abstract class Hilt_MJApp extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Supplies the application component to the component manager.
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_MJApp.this)).build();
    }
  });
  /**
   * Guards injectIfNecessary so a second call, from onCreate or a subclass, does not inject again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection is also a no-op.
      injected = true;
      ((MJAppComponent) generatedComponent()).injectApp(((MJApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes first so the fields are set before MultiDexApplication's onCreate runs and
    // before subclass code following its super call.
    injectIfNecessary();
    super.onCreate();
  }
}
