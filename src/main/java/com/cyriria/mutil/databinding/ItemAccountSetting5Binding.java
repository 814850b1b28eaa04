/*
 * Binds the tree inflated from R.layout.A1, holding an ImageView and two TextViews under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves R.id.F7, nh
 * and Yh in that order and throws, naming the first one that is missing.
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

public final class ItemAccountSetting5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.Yh, which ItemAccountSetting2Binding binds as subtitleText instead.
   */
  @NonNull
  public final TextView valueText;

  private ItemAccountSetting5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, and attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.A1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting5Binding bind(@NonNull View rootView) {
    // Holds the id being resolved, so that after a break it names the missing view.
    int id;
    // For example, if R.id.F7 resolves but R.id.nh does not, the block is left with id equal to
    // R.id.nh, and R.id.Yh is skipped.
    missingId: {
      id = R.id.F7;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Yh;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the root of R.layout.A1 to be
      // a RelativeLayout.
      return new ItemAccountSetting5Binding((RelativeLayout) rootView, iconView, titleText,
          valueText);
    }
    // getResourceName maps the failed id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
