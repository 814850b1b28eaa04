/*
 * Wraps a dialog layout whose root is a ConstraintLayout, exposing its close icon, title, tip,
 * agreement and login texts and an options row as typed final fields. Both inflate overloads build
 * the view tree and pass it to bind, which looks up six children by id and hands them to the
 * private constructor. bind can also wrap a tree that was inflated elsewhere. Fields are assigned
 * once, so an instance reflects the tree as it was at bind time.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView loginText,
      @NonNull AppCompatTextView agreementText, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayoutCompat optionsLayout, @NonNull AppCompatTextView tipText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.loginText = loginText;
    this.agreementText = agreementText;
    this.closeImage = closeImage;
    this.optionsLayout = optionsLayout;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view is the layout's own root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.d1, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogin2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so the code
    // after the block knows what to report.
    missingId: {
      id = R.id.L2;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.c3;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.x7;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.O8;
      LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.Rg;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.hi;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogLogin2Binding((ConstraintLayout) rootView, loginText, agreementText,
          closeImage, optionsLayout, tipText, titleText);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
