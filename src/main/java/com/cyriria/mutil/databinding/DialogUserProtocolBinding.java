/*
 * Binds a larger dialog layout: two leading text views, a linear container, a card, an image and
 * four more text views, all held in public final fields. inflate builds the view tree and
 * delegates to bind, which checks nine ids one after another under the root and constructs the
 * binding only when every one resolves. Any missing view stops the checks and surfaces as a
 * NullPointerException naming the id, so a layout edit that drops or renames one of these views
 * fails at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogUserProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatTextView textC;

  @NonNull
  public final AppCompatTextView textD;

  /**
   * Private, so instances come only from bind, which ensures each argument is a found view.
   */
  private DialogUserProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull LinearLayoutCompat linearLayout, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textA,
      @NonNull AppCompatTextView textB, @NonNull AppCompatTextView textC,
      @NonNull AppCompatTextView textD) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.linearLayout = linearLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the one-argument overload, with the parent supplying layout
    // params. addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s2;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // This id also appears in other layouts of the package. That causes no clash, because each
      // lookup is scoped to the root passed to bind.
      id = R.id.B2;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The container and the card are looked up like the rest, but the later text views are not
      // searched inside them; every search starts from the root.
      id = R.id.n3;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.n4;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.s7;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Eg;
      AppCompatTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.Vg;
      AppCompatTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.Yg;
      AppCompatTextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // Last of nine checks. If only this view is missing, the eight earlier lookups succeed and
      // their results are discarded when the exception is thrown.
      id = R.id.ai;
      AppCompatTextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      return new DialogUserProtocolBinding((ConstraintLayout) rootView, firstText, secondText,
          linearLayout, cardView, imageView, textA, textB, textC, textD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
