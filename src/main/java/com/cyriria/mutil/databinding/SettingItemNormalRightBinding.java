/*
 * Binds a ConstraintLayout-rooted settings row with a divider, an icon, a title and a value
 * TextView, the widest of the row bindings here. Inflation follows the same sequence as the other
 * bindings: inflate, optionally add to the parent, then bind, which resolves each child in a fixed
 * order. An instance is created only when all four children are present, so its public fields can
 * be used without null checks.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class SettingItemNormalRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Typed as a plain TextView, unlike the title, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView valueTv;

  private SettingItemNormalRightBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconImg, @NonNull AppCompatTextView titleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImg = iconImg;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemNormalRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemNormalRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself, which bind needs as its root; inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemNormalRightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run divider, icon, title, then value, and the first null decides which ID is
    // reported. For example, a row missing both the icon and the value reports only the icon.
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

      id = R.id.Md;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new SettingItemNormalRightBinding((ConstraintLayout) rootView, divider, iconImg,
          titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
