/*
 * Binds a ConstraintLayout-rooted screen to a title text, a nested HeaderViewBinding, an image, a
 * RecyclerView and a summary text. Both inflate overloads inflate the layout and end in bind,
 * which resolves five IDs in a fixed order and wraps the header view in its own binding. The
 * private constructor stores the complete set as final fields; a missing ID instead raises
 * NullPointerException with that ID's resource name.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView summaryText;

  private ActivityAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull HeaderViewBinding header,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.header = header;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached and its layout parameters are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view; attaching is done only through the addView
    // branch that follows.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run t2, y6, t7, Mc, Fg. If only R.id.Mc is missing, the title, header and image are
    // resolved and the header is already wrapped, then id is set to R.id.Mc and the summary text
    // is never looked up.
    missingId: {
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.t2);
      if (titleText == null) {
        id = R.id.t2;
        break missingId;
      }

      View header = ViewBindings.findChildViewById(rootView, R.id.y6);
      if (header == null) {
        id = R.id.y6;
        break missingId;
      }
      // The nested binding is created straight after the header is found, so it is available by
      // the time the constructor is called.
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.t7);
      if (iconImage == null) {
        id = R.id.t7;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.Mc);
      if (recyclerView == null) {
        id = R.id.Mc;
        break missingId;
      }

      // The summary is typed as a plain TextView, unlike the AppCompat title, and so accepts any
      // TextView found under this ID.
      TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.Fg);
      if (summaryText == null) {
        id = R.id.Fg;
        break missingId;
      }

      return new ActivityAppSettingBinding((ConstraintLayout) rootView, titleText, binding_header,
          iconImage, recyclerView, summaryText);
    }
    // This runs only after a break, so id is always assigned by the time it is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
