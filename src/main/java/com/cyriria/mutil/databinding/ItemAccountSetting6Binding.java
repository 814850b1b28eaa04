/*
 * Binds the tree inflated from R.layout.B1 and holds two ImageViews, a TextView and a plain View
 * under a RelativeLayout root. inflate builds the tree and calls bind. bind resolves four ids in a
 * fixed order and builds the binding only if all are found; otherwise it throws, naming the first
 * one that is missing.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAccountSetting6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.R7, not the R.id.J7 used for arrowView in the header bindings.
   */
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  private ItemAccountSetting6Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowView, @NonNull View divider, @NonNull ImageView iconView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.divider = divider;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.B1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting6Binding bind(@NonNull View rootView) {
    // After a break, this is the id that was not found.
    int id;
    // Order is R.id.F7, R7, nh, Bi. If the first two resolve and R.id.nh is absent, id is R.id.nh
    // at the break and R.id.Bi is never looked up.
    missingId: {
      id = R.id.F7;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.R7;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Typed as View, so any view carrying R.id.Bi satisfies the lookup.
      id = R.id.Bi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All four views are non-null here, and the root must be a RelativeLayout for the cast.
      return new ItemAccountSetting6Binding((RelativeLayout) rootView, arrowView, divider, iconView,
          labelText);
    }
    // The failed id's resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
