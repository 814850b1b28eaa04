/*
 * Binds the tree inflated from R.layout.x1 and exposes its RelativeLayout root, a LinearLayout,
 * three TextViews and a plain View as fields. inflate creates the tree and calls bind. bind
 * resolves five ids in a fixed order and builds the binding only if every lookup succeeds;
 * otherwise it throws with the name of the first missing id. Several of the ids also appear in the
 * other ItemAccountSetting bindings, sometimes under different field names.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAccountSetting2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout here, unlike the ConstraintLayout held under the same field name in the header
   * bindings.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order differs from the field declaration order, so call sites must follow this
   * signature.
   */
  private ItemAccountSetting2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than parent. Attaching is
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting2Binding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so that the error path can name the failed one.
    int id;
    // Lookup order is R.id.W8, nh, Yh, ii, Bi. For example, if the first three resolve and R.id.ii
    // does not, id is R.id.ii at the break and R.id.Bi is never checked.
    missingId: {
      id = R.id.W8;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.Yh is bound as subtitleText here, but ItemAccountSetting5Binding binds it as
      // valueText.
      id = R.id.Yh;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ii;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.Bi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Every view is non-null here; the root cast needs the root of R.layout.x1 to be a
      // RelativeLayout.
      return new ItemAccountSetting2Binding((RelativeLayout) rootView, contentLayout, subtitleText,
          titleText, valueText, divider);
    }
    // getResourceName turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
