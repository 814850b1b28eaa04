/*
 * Wraps the inflated layout R.layout.i0 and gives typed access to a WebView and to a nested
 * binding for the included header. bind resolves the header first and then the WebView, and throws
 * if either one is missing. The inflate overloads simply inflate the layout and pass it to bind.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderViewBinding headerView;

  @NonNull
  public final WebView web;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull HeaderViewBinding headerView,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. attachToParent then decides whether
    // addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.y6;
      // Looked up as a plain View because it is passed to HeaderViewBinding.bind rather than
      // stored; the field holds the nested binding instead.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the WebView lookup, so whatever HeaderViewBinding.bind does has already
      // happened even if the WebView turns out to be missing.
      HeaderViewBinding binding_headerView = HeaderViewBinding.bind(headerView);

      id = R.id.aj;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast to
      // pass.
      return new ActivityPrivacyBinding((LinearLayout) rootView, binding_headerView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
