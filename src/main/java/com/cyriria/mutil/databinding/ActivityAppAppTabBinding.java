/*
 * Binds a ConstraintLayout-rooted screen with an image, a DslTabLayout from an external tab
 * library, an inner ConstraintLayout and a ViewPager2. The inflate overloads create the root and
 * hand it to bind, which resolves four IDs in order and then builds the holder through the private
 * constructor. A missing child stops the process with NullPointerException naming that child's ID.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.cyriria.mutil.R;

public final class ActivityAppAppTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager2 pager;

  private ActivityAppAppTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull DslTabLayout tabLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below attaches it only when requested, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAppTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go q1, a5, y6, Wi; for example, if the tab layout under a5 is missing, id is set to
    // R.id.a5 and the content and pager lookups are skipped.
    missingId: {
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.q1);
      if (iconImage == null) {
        id = R.id.q1;
        break missingId;
      }

      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.a5);
      if (tabLayout == null) {
        id = R.id.a5;
        break missingId;
      }

      // Here R.id.y6 is read as a ConstraintLayout and stored directly, with no nested binding
      // around it.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.y6);
      if (contentLayout == null) {
        id = R.id.y6;
        break missingId;
      }

      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.Wi);
      if (pager == null) {
        id = R.id.Wi;
        break missingId;
      }

      // The root is cast to ConstraintLayout as well, so both rootView and contentLayout carry
      // that type.
      return new ActivityAppAppTabBinding((ConstraintLayout) rootView, iconImage, tabLayout,
          contentLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
