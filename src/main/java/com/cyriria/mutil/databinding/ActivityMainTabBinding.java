/*
 * Binds a layout holding a SABottomBar and a ViewPager2 under a ConstraintLayout root to two typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds both
 * views or throws naming the first missing id.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.SABottomBar;

public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SABottomBar bottomBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull SABottomBar bottomBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by hand below so the returned
    // binding wraps the new root rather than parent.
    View root = inflater.inflate(R.layout.c0, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // bottomBar is checked before viewpager, so if both are missing the exception names the bottom
    // bar's id.
    missingId: {
      id = R.id.B1;
      SABottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.Wi;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new ActivityMainTabBinding((ConstraintLayout) rootView, bottomBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
