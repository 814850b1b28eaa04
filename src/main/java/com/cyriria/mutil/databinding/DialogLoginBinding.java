/*
 * Wraps a larger dialog layout with a ConstraintLayout root and exposes sixteen children: seven
 * texts, two edit fields, nested code and input ConstraintLayouts, two LinearLayoutCompat rows and
 * three images. inflate creates the tree and defers to bind. bind resolves every child by id in a
 * fixed order and only then calls the private constructor, so a returned instance has no null
 * field. The ids R.id.x7, R.id.O8 and R.id.hi also appear in DialogLogin2Binding, so these layouts
 * share some id names, each resolved within its own tree.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

/**
 * All sixteen child fields are public final and non-null, so callers read them directly but cannot
 * swap a view after binding.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getCodeText;

  @NonNull
  public final AppCompatTextView passwordLoginText;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView otherLoginText;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final LinearLayoutCompat otherLoginLayout;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatImageView agreeImage;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return, since many parameters share a type and a swap would compile without error.
   */
  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView getCodeText,
      @NonNull AppCompatTextView passwordLoginText, @NonNull AppCompatTextView loginText,
      @NonNull AppCompatTextView otherLoginText, @NonNull ConstraintLayout codeLayout,
      @NonNull AppCompatEditText phoneEdit, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout inputLayout, @NonNull LinearLayoutCompat optionsLayout,
      @NonNull LinearLayoutCompat otherLoginLayout, @NonNull AppCompatTextView privacyText,
      @NonNull AppCompatImageView agreeImage, @NonNull AppCompatTextView switchText,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.getCodeText = getCodeText;
    this.passwordLoginText = passwordLoginText;
    this.loginText = loginText;
    this.otherLoginText = otherLoginText;
    this.codeLayout = codeLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.closeImage = closeImage;
    this.inputLayout = inputLayout;
    this.optionsLayout = optionsLayout;
    this.otherLoginLayout = otherLoginLayout;
    this.privacyText = privacyText;
    this.agreeImage = agreeImage;
    this.switchText = switchText;
    this.titleText = titleText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height have no container to
   * resolve against and the view is returned unattached.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.c1, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, if both
    // R.id.C5 and R.id.E5 are absent, the block breaks at R.id.C5 first and only that name appears
    // in the message.
    missingId: {
      id = R.id.C2;
      AppCompatTextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.G2;
      AppCompatTextView passwordLoginText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginText == null) {
        break missingId;
      }

      id = R.id.K2;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.R2;
      AppCompatTextView otherLoginText = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.I3;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // phoneEdit and codeEdit are AppCompatEditText; a view of any other class at these ids fails
      // the implicit cast on assignment instead of producing the missing-id error.
      id = R.id.C5;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.E5;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.x7;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // inputLayout and codeLayout are both ConstraintLayout. Only the distinct ids R.id.L8 and
      // R.id.I3 keep them apart, so exchanging those two ids would bind each field to the other
      // container without any error.
      id = R.id.L8;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.O8;
      LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.T8;
      LinearLayoutCompat otherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLayout == null) {
        break missingId;
      }

      id = R.id.vb;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.kc;
      AppCompatImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.ei;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.hi;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bj;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root cast requires a ConstraintLayout root
      // element.
      return new DialogLoginBinding((ConstraintLayout) rootView, getCodeText, passwordLoginText,
          loginText, otherLoginText, codeLayout, phoneEdit, codeEdit, closeImage,
          inputLayout, optionsLayout, otherLoginLayout, privacyText, agreeImage, switchText,
          titleText, logoImage);
    }
    // Reached only after a break; id holds the last value assigned, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
