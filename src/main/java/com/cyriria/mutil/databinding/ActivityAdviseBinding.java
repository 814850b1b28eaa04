/*
 * Binds a LinearLayout-rooted form to typed fields: a submit button, two EditTexts, a
 * FlexboxLayout from the flexbox library, and a status TextView. The inflate overloads produce the
 * root and pass it to bind, which resolves five IDs in a fixed order. When all are found, the
 * private constructor stores them as final fields; otherwise a NullPointerException names the
 * first ID that could not be found.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cyriria.mutil.R;

public final class ActivityAdviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView statusText;

  private ActivityAdviseBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText nameInput, @NonNull EditText contentInput,
      @NonNull FlexboxLayout tagLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.contentInput = contentInput;
    this.tagLayout = tagLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the caller adds the root
    // to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching, when asked for,
    // is done separately with addView.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviseBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups form a chain inside this labeled block: T2, A5, H5, a6, Eh. Suppose A5 and
    // Eh are both absent. T2 is found, A5 returns null, id becomes R.id.A5, and control leaves the
    // block, so the error names A5 and Eh is never checked.
    missingId: {
      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.T2);
      if (submitButton == null) {
        id = R.id.T2;
        break missingId;
      }

      EditText nameInput = ViewBindings.findChildViewById(rootView, R.id.A5);
      if (nameInput == null) {
        id = R.id.A5;
        break missingId;
      }

      EditText contentInput = ViewBindings.findChildViewById(rootView, R.id.H5);
      if (contentInput == null) {
        id = R.id.H5;
        break missingId;
      }

      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.a6);
      if (tagLayout == null) {
        id = R.id.a6;
        break missingId;
      }

      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.Eh);
      if (statusText == null) {
        id = R.id.Eh;
        break missingId;
      }

      // Only the root is cast; the children come back already typed from findChildViewById,
      // matching their local variable types.
      return new ActivityAdviseBinding((LinearLayout) rootView, submitButton, nameInput,
          contentInput, tagLayout, statusText);
    }
    // The name lookup runs only on the failure path, after the labeled block has been exited by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
