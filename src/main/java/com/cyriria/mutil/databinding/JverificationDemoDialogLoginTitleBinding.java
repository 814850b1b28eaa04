/*
 * Wraps a layout with no bound children, exposing only its RelativeLayout root through the same
 * inflate-then-bind path as the other bindings.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyriria.mutil.R;

public final class JverificationDemoDialogLoginTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private JverificationDemoDialogLoginTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JverificationDemoDialogLoginTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JverificationDemoDialogLoginTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by addView below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JverificationDemoDialogLoginTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. It rejects a null view even though
    // the parameter is annotated non-null, and it accepts any non-null view as long as the cast
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JverificationDemoDialogLoginTitleBinding((RelativeLayout) rootView);
  }
}
