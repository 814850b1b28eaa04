/*
 * Wraps R.layout.j0 and exposes a button and three text inputs as typed fields, created through
 * the inflate overloads or by calling bind on an existing tree. bind checks each id in turn and
 * throws on the first one missing, so any instance has all four views. The fields only hold
 * references; reading the inputs or handling the button is up to the caller.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  /**
   * Private so that only bind can build an instance, and only after every lookup has succeeded.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button okBtn, @NonNull EditText confirmInput, @NonNull EditText passwordInput,
      @NonNull EditText usernameInput) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.confirmInput = confirmInput;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params. The addView below attaches it only
    // on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Any null lookup breaks to the throw below with id naming that view. For example, if N2 and
    // B5 resolve but F5 does not, the message names F5 and G5 is never looked up.
    missingId: {
      id = R.id.N2;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.B5;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.F5;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.G5;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class fails here with a
      // ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, okBtn, confirmInput,
          passwordInput, usernameInput);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
