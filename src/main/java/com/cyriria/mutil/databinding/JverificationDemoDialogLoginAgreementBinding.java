/*
 * Holds typed references to two buttons inside a RelativeLayout-rooted dialog layout. Both inflate
 * overloads inflate the layout and then hand the root to bind, which is also the entry point for a
 * view inflated elsewhere. An instance exists only when both buttons were found, so its fields are
 * never null.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class JverificationDemoDialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button otherLoginMethodBtn;

  private JverificationDemoDialogLoginAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginBtn, @NonNull Button otherLoginMethodBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.otherLoginMethodBtn = otherLoginMethodBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JverificationDemoDialogLoginAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JverificationDemoDialogLoginAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JverificationDemoDialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before it is tested, so after a break id still names the button
    // that was not found. For example, when only the first button is present, the second button's
    // ID is reported.
    missingId: {
      id = R.id.F4;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.G4;
      Button otherLoginMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginMethodBtn == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; a view of another type raises
      // ClassCastException here, after both lookups have succeeded.
      return new JverificationDemoDialogLoginAgreementBinding((RelativeLayout) rootView, loginBtn,
          otherLoginMethodBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
