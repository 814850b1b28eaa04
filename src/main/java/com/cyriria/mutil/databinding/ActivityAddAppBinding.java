/*
 * Binds a screen with a ConstraintLayout root to six typed fields: a text view, an edit field
 * exposed under two names, a LinearLayoutCompat container, a progress bar and a RecyclerView. The
 * inflate overloads inflate the layout, optionally attach it, and call bind, which looks up five
 * child IDs in order. A complete set goes to the private constructor; a gap throws
 * NullPointerException with the resource name of the first absent ID.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityAddAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * The name AddAppFragment reads the search field by.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatEditText editText,
      @NonNull LinearLayoutCompat container, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.editText = editText;
    // Both editText and etSearch receive the same parameter, so they are two names for one widget,
    // and a change made through either shows in the other.
    this.etSearch = editText;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters come from inflation alone and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; attaching happens only in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order q2, I5, R8, Hb, dd and stop at the first gap: if only R.id.Hb is
    // absent, the first three succeed, id becomes R.id.Hb, and the RecyclerView lookup never runs.
    missingId: {
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.q2);
      if (textView == null) {
        id = R.id.q2;
        break missingId;
      }

      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.I5);
      if (editText == null) {
        id = R.id.I5;
        break missingId;
      }

      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, R.id.R8);
      if (container == null) {
        id = R.id.R8;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.Hb);
      if (progressBar == null) {
        id = R.id.Hb;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.dd);
      if (recyclerView == null) {
        id = R.id.dd;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type gives
      // ClassCastException, not the missing-view message.
      return new ActivityAddAppBinding((ConstraintLayout) rootView, textView, editText, container,
          progressBar, recyclerView);
    }
    // getResourceName turns the stored integer into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
