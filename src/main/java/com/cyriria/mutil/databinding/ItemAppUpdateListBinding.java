/*
 * Binds six children of the R.layout.H1 layout under a RelativeLayout root: an AppCompatButton, an
 * ImageView, a LinearLayout and three TextViews. inflate builds the tree and hands its root to
 * bind. bind checks the ids Y2, u7, Y8, cb, nb and Kg in that order, and builds the binding only
 * when all six are found. The first id that is absent is named in a NullPointerException. R.id.Kg
 * is bound under other field names in other bindings, which is fine because each lookup stays
 * within its own root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAppUpdateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Private, so every instance comes from bind with all six references non-null.
   */
  private ItemAppUpdateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton updateButton, @NonNull ImageView iconImageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleTextView,
      @NonNull TextView versionTextView, @NonNull TextView sizeTextView) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.iconImageView = iconImageView;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.versionTextView = versionTextView;
    this.sizeTextView = sizeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. With attachToRoot true, inflate would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUpdateListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.Y2;
      // findChildViewById searches below rootView and casts to AppCompatButton at this assignment.
      // A view of another class under R.id.Y2 throws ClassCastException.
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.u7;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.Y8;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.nb;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.Kg;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException after the
      // lookups.
      return new ItemAppUpdateListBinding((RelativeLayout) rootView, updateButton, iconImageView,
          contentLayout, titleTextView, versionTextView, sizeTextView);
    }
    // Example: with the first four views found and R.id.nb absent, id holds R.id.nb, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
