/*
 * Binds two AppCompatImageViews and a TextView, with the ids v7, Ef and Gf, under the
 * ConstraintLayout root of the R.layout.J1 layout. Either inflate overload builds the tree and
 * passes its root to bind. bind checks the ids in that order and constructs the binding only when
 * all three are present. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAuthPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemAuthPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately so the inflater
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthPayTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.v7;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.Ef;
      // The result is cast to AppCompatImageView at this assignment, so a view of an unrelated
      // class under R.id.Ef throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.Gf;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemAuthPayTypeBinding((ConstraintLayout) rootView, firstImageView, secondImageView,
          textView);
    }
    // Example: with R.id.v7 and R.id.Ef found but R.id.Gf absent, id still holds R.id.Gf, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
