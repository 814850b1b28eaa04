/*
 * Wraps a rating dialog layout with a ConstraintLayout root holding a title, a MaterialRatingBar
 * from the me.zhanghai materialratingbar library, and cancel and submit texts. inflate builds the
 * tree and calls bind, which resolves the four children by id in order and passes them to the
 * private constructor. If a child cannot be found, bind throws naming the first missing id.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * The rating bar is the library's own widget class, so the view at R.id.nc must be a
   * MaterialRatingBar; a platform RatingBar there fails the cast in bind.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelText,
      @NonNull MaterialRatingBar ratingBar, @NonNull AppCompatTextView submitText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.ratingBar = ratingBar;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the layout root; attaching to a non-null
    // parent happens explicitly below.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The title at R.id.hi is checked last, so it is named in the error only when the other three
    // were found.
    missingId: {
      id = R.id.M2;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.nc;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.gi;
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.hi;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires a ConstraintLayout.
      return new DialogRatingBinding((ConstraintLayout) rootView, cancelText, ratingBar,
          submitText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
