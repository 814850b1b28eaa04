/*
 * Binds a ConstraintLayout-rooted settings row made of a divider view, an icon ImageView and an
 * AppCompatTextView title. The inflate overloads inflate the row and delegate to bind, which
 * resolves the three children in order and throws on the first one that is absent. The divider is
 * looked up as a plain View, so a view of any type with that ID satisfies it.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class SettingItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final AppCompatTextView titleTv;

  private SettingItemNormalBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconImg, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImg = iconImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row's root layout attributes are not resolved against a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemNormalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets each failed lookup jump straight to the error path with id still set. For
    // example, if the divider and icon are present but the title is not, the message names the
    // title's resource.
    missingId: {
      id = R.id.O4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.L7;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.Ld;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new SettingItemNormalBinding((ConstraintLayout) rootView, divider, iconImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
