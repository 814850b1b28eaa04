/*
 * Binds a ConstraintLayout-rooted settings row with a divider, an AppCompatTextView title and a
 * SwitchButton toggle from this app's widgets package. The views come either from one of the
 * inflate overloads, which funnel into bind, or from a view passed to bind directly. The row
 * shares its divider and title IDs with the plain settings row, and those two are looked up in the
 * same order.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.SwitchButton;

public final class SettingItemNormalCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final SwitchButton toggleSwitch;

  private SettingItemNormalCheckBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView titleTv, @NonNull SwitchButton toggleSwitch) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleTv = titleTv;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemNormalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemNormalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws at addView, so callers that pass
    // true must supply a parent.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemNormalCheckBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.O4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Ld;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.Nd;
      // findChildViewById is generic, so the SwitchButton type is checked only when the result is
      // assigned. A view of another type under this ID would throw ClassCastException instead of
      // taking the missing-view path.
      SwitchButton toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new SettingItemNormalCheckBinding((ConstraintLayout) rootView, divider, titleTv,
          toggleSwitch);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception text
    // points to the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
