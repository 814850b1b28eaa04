/*
 * Wraps a layout that has a LinearLayout root, a header include and a RecyclerView in a holder
 * with final typed fields. Either inflate overload inflates the layout without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind checks the header first and
 * the list second, then builds the holder, or throws NullPointerException on the first ID it
 * cannot find.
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

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewBinding header, @NonNull RecyclerView recyclerView) {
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
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is inflated with attach set to false; the explicit addView below is the
    // only place the view joins the parent.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in declaration order, so if both children are missing the message names
    // the header ID, because it is checked first.
    missingId: {
      View header = ViewBindings.findChildViewById(rootView, R.id.y6);
      if (header == null) {
        id = R.id.y6;
        break missingId;
      }
      // The found header view is passed on to the nested binding before the list is looked up, so
      // the header's own bind runs even when the list lookup later fails.
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.Lc);
      if (recyclerView == null) {
        id = R.id.Lc;
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_header,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID is turned into its resource name for the message, for example
    // "package:id/entry" rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
