/*
 * Binds four children of the R.layout.G1 layout under a ConstraintLayout root: a View, an
 * AppCompatImageView, the app's own SwitchButton and an AppCompatTextView. inflate builds the tree
 * and passes its root to bind. bind checks the ids O4, t7, kd and Kg in order, and constructs the
 * binding only when every lookup succeeds. The first absent id is named in a NullPointerException.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.SwitchButton;

public final class ItemAppNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so each instance comes from bind with all four views present.
   */
  private ItemAppNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatImageView iconImageView,
      @NonNull SwitchButton switchButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.switchButton = switchButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without parent layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Keeping attachToRoot false makes the inflater
    // return this layout's root for bind.
    View root = inflater.inflate(R.layout.G1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.O4;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.t7;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.kd;
      // The lookup is cast to SwitchButton at this assignment. R.id.kd must therefore name a
      // SwitchButton or a subclass, or a ClassCastException is thrown instead of the missing-view
      // error.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.Kg;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ItemAppNotificationBinding((ConstraintLayout) rootView, dividerView, iconImageView,
          switchButton, titleTextView);
    }
    // Example: if R.id.O4 is absent, no later id is checked, and the message names R.id.O4's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
