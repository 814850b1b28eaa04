/*
 * Holds typed references to four child views of the R.layout.C1 layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only once all four are found. The first absent id ends the lookup and is
 * reported by resource name in a NullPointerException.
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

public final class ItemAccountSetting7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  private ItemAccountSetting7Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting7Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build the root's layout params,
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the step below. With attachToRoot true, inflate would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.C1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting7Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.L7;
      // findChildViewById searches only the views below rootView. The result is cast to the
      // requested type at this assignment, so a view of another class under R.id.L7 throws
      // ClassCastException rather than breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Yh;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Bi;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemAccountSetting7Binding((RelativeLayout) rootView, imageView, firstTextView,
          secondTextView, dividerView);
    }
    // Example: if the view with R.id.nh is absent, the block exits with id equal to R.id.nh, and
    // the message names that resource. Only the first missing id is reported, even when later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
