/*
 * Wraps one home-grid row. inflate builds the row view and passes it to bind, which finds the
 * icon, name, lock icon and menu button by id in that order. bind fails fast with the resource
 * name of the first missing id. The binding only holds references and keeps no data of its own.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

/**
 * Binds layout S1: a LinearLayout root with icon e7, name f7, lock icon g7 and menu button x2, one
 * clone of the home grid (MainListViewHolder).
 */
public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LinearLayout menuButton;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is null.
   */
  private ItemMainListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatTextView appName, @NonNull AppCompatImageView lockIcon,
      @NonNull LinearLayout menuButton) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.lockIcon = lockIcon;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type, so callers need no cast to use LinearLayout members.
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching is left to the check
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.e7;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.f7;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.g7;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.x2;
      // The lookup is typed to LinearLayout, so the view with this id must be one.
      LinearLayout menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root is cast only after the child lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      return new ItemMainListBinding((LinearLayout) rootView, appIcon, appName, lockIcon,
          menuButton);
    }
    // getResourceName gives the package:type/name form, for example com.cyriria.mutil:id/x2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
