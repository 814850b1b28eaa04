/*
 * Binds a layout whose root is a LinearLayout to an included header, held as a nested
 * HeaderViewBinding, and a RecyclerView. Either inflate overload ends in bind, which finds both
 * ids in order and throws naming the first one missing.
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

public final class ActivityMapSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewBinding viewTooBar;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityMapSettingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderViewBinding viewTooBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.viewTooBar = viewTooBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e0, parent, false);
    // Needs a non-null parent when true; the root is added by hand so that bind receives the
    // inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The header is looked up and bound before the list, so a missing header is reported even if
      // the list is also absent.
      id = R.id.l9;
      View viewTooBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTooBar == null) {
        break missingId;
      }
      HeaderViewBinding binding_viewTooBar = HeaderViewBinding.bind(viewTooBar);

      id = R.id.Nc;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new ActivityMapSettingBinding((LinearLayout) rootView, binding_viewTooBar,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
