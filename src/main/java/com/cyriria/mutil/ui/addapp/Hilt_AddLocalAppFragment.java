/*
 * Connects AddLocalAppFragment to Dagger Hilt. On attach it wraps the host context around this
 * fragment and asks the fragment component to inject the concrete subclass. initContext always
 * runs before inject, and the injected flag keeps injection to one pass per instance. The
 * component manager is built lazily under double-checked locking. The wrapper is shared by
 * getContext and the cloned layout inflater.
 */
package com.cyriria.mutil.ui.addapp;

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

public abstract class Hilt_AddLocalAppFragment extends BaseFragment implements GeneratedComponentManagerHolder
{
  /**
   * Stays null before the first attach. After that it is reused, even across later attaches to the
   * same activity.
   */
  private ContextWrapper componentContext;
  
  /**
   * Read once from the host context; when true, getContext still returns the wrapper after the
   * fragment loses its host context.
   */
  private boolean contextFlag;
  
  /**
   * Volatile, so a thread reading it without the lock sees either null or a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentLock = new Object();
  
  /**
   * Set by the first inject call and never cleared, so reattaching does not inject again.
   */
  private boolean injected = false;
  
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.componentContext;
    // If a wrapper already exists, its activity must match the one now attaching, or checkState
    // fails. Retaining this fragment across activities would break that rule.
    Preconditions.checkState(localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == paramActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
  
  @Override
  @CallSuper
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initContext();
    inject();
  }
  
  private void initContext()
  {
    // Idempotent: once the wrapper exists, neither it nor the flag is recomputed.
    if (this.componentContext == null)
    {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
  
  @Override
  public Context getContext()
  {
    // Returns null only when the host context is gone and the fix is enabled. Otherwise it lazily
    // creates the wrapper if needed and returns it.
    if (super.getContext() == null && !this.contextFlag) {
      return null;
    }
    initContext();
    return this.componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Passes the framework default factory to Hilt, which wraps it for view models requested from
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final FragmentComponentManager componentManager()
  {
    // The first check avoids locking after creation; the second, under the lock, ensures only one
    // manager is ever assigned.
    if (this.componentManager == null) {
      synchronized (this.componentLock)
      {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
  
  protected FragmentComponentManager createComponentManager()
  {
    // Subclasses may override this; it runs at most once, inside the lock in componentManager.
    return new FragmentComponentManager(this);
  }
  
  protected void inject()
  {
    if (!this.injected)
    {
      // Marking before injecting means a re-entrant call during injection sees true and returns
      // without injecting again.
      this.injected = true;
      ((AddLocalAppFragmentComponent)generatedComponent()).injectFragment((AddLocalAppFragment)UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // Inflating through this clone gives views a context wrapped with this fragment, not the bare
    // host context.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
}
