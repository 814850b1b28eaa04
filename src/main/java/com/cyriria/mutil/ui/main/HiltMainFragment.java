/*
 * Base for MainFragment that injects its fields on attach and gives it a context wrapped around
 * the fragment. Both onAttach overloads call ensureContext, which builds the wrapper once from the
 * host context, and then injectFragment. injectFragment casts the fragment component to
 * MainFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, and a lazily
 * built FragmentComponentManager backs generatedComponent.
 */
package com.cyriria.mutil.ui.main;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMainFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; later attaches reuse it instead of wrapping a
   * new context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once on first attach; when true, getContext keeps returning the old wrapper even after
   * the host context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A second attach is accepted only for the activity the existing wrapper belongs to; a
    // retained fragment reattached to another activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple"
        + " times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads can run for one attach, since Fragment's Context overload may call the
    // Activity one; the null check in ensureContext and the injected flag make the second pass do
    // nothing.
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Uses super.getContext because this class's getContext calls ensureContext and would
      // recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: only fall through when the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    // Callers get the fragment-bound wrapper, not the raw host context returned by the superclass.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock keeps two racing threads from each building a manager.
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapped around this fragment instead
    // of the bare host context.
    return baseLayoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a repeat call from the other onAttach overload returns at once.
      injected = true;
      ((MainFragmentInjector) generatedComponent()).inject((MainFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
