/*
 * Binds an icon and two text views, with the ids t7, Fg and vh, found under the ConstraintLayout
 * root of the R.layout.E1 layout. Either inflate overload builds the tree and passes its root to
 * bind. bind checks the three ids in that order and constructs the binding only when all are
 * found. The first missing id is named in a NullPointerException.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAddLocalAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  private ItemAddLocalAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView descriptionTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLocalAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; no parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLocalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is a separate step so that
    // bind always gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.E1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLocalAppBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.t7;
      // The generic lookup is cast to AppCompatImageView at this assignment; a view of an
      // unrelated class under R.id.t7 throws ClassCastException.
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.Fg;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.vh;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemAddLocalAppBinding((ConstraintLayout) rootView, iconImageView, nameTextView,
          descriptionTextView);
    }
    // Example: with R.id.t7 and R.id.Fg present but R.id.vh absent, id still holds R.id.vh, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
