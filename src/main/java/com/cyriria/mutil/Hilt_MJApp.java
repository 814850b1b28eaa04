package com.cyriria.mutil;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

public abstract class Hilt_MJApp extends MultiDexApplication implements l2.d_2 {
  // Supplies the application component to the component manager.
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.c(Hilt_MJApp.this)).build();
    }
  });
  private boolean injected = false;

  @Override
  public final Object a() {
    return j().a();
  }

  @Override
  public final dagger.hilt.android.internal.managers.d_2 j() {
    return componentManager;
  }

  /**
   * The injected flag limits injection to a single run, even if onCreate runs again or a subclass
   * calls this method itself.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MJAppComponent) a()).injectApp(((MJApp) l2.i_2.a(this)));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    injectIfNecessary();
    // Injection runs before super.onCreate, so injected fields are already set when the inherited
    // startup work runs.
    super.onCreate();
  }
}
