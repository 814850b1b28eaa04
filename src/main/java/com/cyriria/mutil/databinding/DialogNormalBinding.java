/*
 * Wraps a simple dialog layout with a ConstraintLayout root holding a title, content text, and
 * negative and positive texts. inflate hands the new tree to bind, which resolves the four
 * children by id and stores them through the private constructor. If a child is missing, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView negativeText;

  @NonNull
  public final AppCompatTextView positiveText;

  /**
   * contentText and titleText are typed TextView, not AppCompatTextView, so the layout may use any
   * TextView subclass at R.id.ah and R.id.ch.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private DialogNormalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView negativeText,
      @NonNull AppCompatTextView positiveText, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. If parent is given, it only
    // supplies layout params until addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.Ya;
      // The assignment casts the found view to AppCompatTextView; a view of another class at
      // R.id.Ya throws ClassCastException here instead of the missing-id error.
      AppCompatTextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.Zb;
      AppCompatTextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.ah;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ch;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogNormalBinding((ConstraintLayout) rootView, negativeText, positiveText,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
