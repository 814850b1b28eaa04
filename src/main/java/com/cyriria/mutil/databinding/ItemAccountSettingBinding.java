/*
 * Binds eight child views of the R.layout.v1 layout under a RelativeLayout root: three ImageViews,
 * a LinearLayout, an AppCompatTextView, two TextViews and a plain View. inflate builds the tree
 * and passes its root to bind. bind checks the ids in the order F7, L7, R7, Q8, Rg, nh, Yh, Bi,
 * and builds the binding only when all are present. Otherwise, it throws a NullPointerException
 * naming the first id that is missing. The ids L7, nh, Yh and Bi are also bound by
 * ItemAccountSetting7Binding. Each lookup is confined to the given root, so the shared ids do not
 * clash.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAccountSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final View dividerView;

  /**
   * Reachable only through bind, after every lookup has returned a view, so no field is ever null.
   */
  private ItemAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView actionTextView, @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.linearLayout = linearLayout;
    this.actionTextView = actionTextView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToRoot stays false so that the returned
    // view is this layout's root. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.v1, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // The lookups run in declaration order. For example, if both R.id.R7 and R.id.Yh are absent,
    // the block stops at R.id.R7, and only that name appears in the exception.
    missingId: {
      id = R.id.F7;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.L7;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.R7;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.Q8;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Rg;
      // The returned view is cast to AppCompatTextView at this assignment. A plain TextView under
      // R.id.Rg would throw ClassCastException instead of taking the missing-view path.
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.Yh;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.Bi;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException after all eight lookups succeed.
      return new ItemAccountSettingBinding((RelativeLayout) rootView, firstImageView,
          secondImageView, thirdImageView, linearLayout, actionTextView, titleTextView,
          subtitleTextView, dividerView);
    }
    // getResourceName resolves the id still held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
