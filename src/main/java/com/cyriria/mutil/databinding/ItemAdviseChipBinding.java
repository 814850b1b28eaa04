/*
 * Binds the TextView with id Sg found under the LinearLayout root of the R.layout.F1 layout.
 * inflate builds the tree and passes its root to bind. bind returns the binding when the view
 * exists, and otherwise throws a NullPointerException naming the id.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ItemAdviseChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipTextView;

  private ItemAdviseChipBinding(@NonNull LinearLayout rootView, @NonNull TextView chipTextView) {
    this.rootView = rootView;
    this.chipTextView = chipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviseChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviseChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, is passed to bind.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviseChipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.Sg;
      TextView chipTextView = ViewBindings.findChildViewById(rootView, id);
      if (chipTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemAdviseChipBinding((LinearLayout) rootView, chipTextView);
    }
    // Only the R.id.Sg lookup can leave the block, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
