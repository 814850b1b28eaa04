/*
 * Gives typed access to an inflated layout whose root is a LinearLayout, holding a nested
 * HeaderViewBinding and a RecyclerView. Both inflate overloads end in bind, which finds each
 * required child by ID and either builds the holder or throws NullPointerException naming the
 * first missing ID. Every field is final and is set once, in the private constructor.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull HeaderViewBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, so the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only shapes its
    // layout parameters; when attachToParent is true the view is added below, and a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing stores its ID and breaks out of this labeled block, so the
    // constructor is only reached when every required view exists.
    missingId: {
      View header = ViewBindings.findChildViewById(rootView, R.id.y6);
      if (header == null) {
        id = R.id.y6;
        break missingId;
      }
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.Lc);
      if (recyclerView == null) {
        id = R.id.Lc;
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
