/*
 * Wires dependency injection into a person-center fragment. On attach it wraps the host context
 * once, then asks the component, reached through PersonCenterEntryPoint, to inject the concrete
 * PersonCenterFragment. The lazily created component manager backs both generatedComponent and
 * injection.
 */
package com.cyriria.mutil.ui.personcenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cyriria.mutil.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 我的fragment的 Hilt 注入基类
 */
public abstract class HiltPersonCenterFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Captured once together with the wrapper; when true, getContext keeps returning the wrapper
   * even after the base context is gone.
   */
  private boolean disableGetContext;
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before injection runs, so each fragment instance is injected at most once even though both
   * onAttach overloads call injectIfNecessary.
   */
  private boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the wrapper and the injected
    // members belong to the first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectIfNecessary();
  }

  private void initializeContextWrapper() {
    // Only the first call builds the wrapper; later attaches and getContext calls reuse it.
    if (contextWrapper== null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as a plain fragment would, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's factory create view models for this fragment, falling back to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Rechecked inside the lock so that two threads racing here create only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // 用注入组件的上下文包装克隆 inflater
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag flips first. The casts then require the component to implement
      // PersonCenterEntryPoint and this object to be a PersonCenterFragment, or a
      // ClassCastException is thrown.
      injected = true;
      ((PersonCenterEntryPoint) generatedComponent()).inject((PersonCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
