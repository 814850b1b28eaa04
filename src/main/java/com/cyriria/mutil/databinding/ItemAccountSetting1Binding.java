/*
 * Binds the tree inflated from R.layout.w1, holding its RelativeLayout root, an ImageView, a
 * TextView and a plain View as fields. inflate builds the tree and passes it to bind. bind
 * resolves three ids in order and throws, naming the first one it cannot find.
 * ItemAccountSetting3Binding uses the same first two ids but has no divider.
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

public final class ItemAccountSetting1Binding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the root of R.layout.w1 must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Typed as View, so whatever view carries R.id.Bi is accepted without a cast to a narrower type.
   */
  @NonNull
  public final View divider;

  private ItemAccountSetting1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; parent only shapes
    // layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.w1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting1Binding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it is the missing one.
    int id;
    // If R.id.L7 and R.id.nh resolve but R.id.Bi does not, the block is left with id equal to
    // R.id.Bi, and the exception names it.
    missingId: {
      id = R.id.L7;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Bi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemAccountSetting1Binding((RelativeLayout) rootView, iconView, labelText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
