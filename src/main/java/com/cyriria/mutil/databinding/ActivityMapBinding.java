/*
 * Binds a layout with a Guideline and an included header under a ConstraintLayout root. bind looks
 * up both ids and wraps the header's view in its own HeaderViewBinding, so its children are
 * reached through that nested binding. It throws naming the first id it cannot find.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final HeaderViewBinding viewTooBar;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidLine,
      @NonNull HeaderViewBinding viewTooBar) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.viewTooBar = viewTooBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the view given to bind; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.d0, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.n6;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.l9;
      // Found as a plain View because only its id is known at this level; its own children are
      // bound by HeaderViewBinding.bind on the next line.
      View viewTooBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTooBar == null) {
        break missingId;
      }
      HeaderViewBinding binding_viewTooBar = HeaderViewBinding.bind(viewTooBar);

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after both lookups succeed.
      return new ActivityMapBinding((ConstraintLayout) rootView, guidLine, binding_viewTooBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
