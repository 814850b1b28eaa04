/*
 * Base fragment that wires Hilt injection and a component-aware Context into RewardCenterFragment,
 * the only type injectFragment treats this as. On attach it lazily wraps the host context, then
 * fetches the component from a lazily built manager and calls its inject method once, guarded by a
 * flag. Both getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views reach the component. View model creation goes through Hilt's fragment factory.
 */
package com.cyriria.mutil.ui.reward;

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

public abstract class HiltRewardFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hasComponentContext;

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects re-attachment to a different activity: once a wrapper exists, its activity must be
    // the one now attaching, which would not hold for a fragment kept across activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // If both onAttach overloads run for one attachment, the injected flag turns the second call
    // into a no-op.
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    // The wrapper is built only once per fragment instance and reused by later attaches, which is
    // what the check in onAttach(Activity) guards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Follows the platform rule that a detached fragment has no context, unless the flag set in
    // ensureContext is true, in which case the cached wrapper is returned even after detach.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component manager used by Hilt to inject this fragment. 
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden to return a different component
   * manager if required.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to a component-aware wrapper, so views inflated for this
    // fragment resolve against the same component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((RewardCenterFragmentComponent) generatedComponent()).inject((RewardCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
