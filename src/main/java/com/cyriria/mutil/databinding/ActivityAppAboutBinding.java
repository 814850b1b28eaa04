/*
 * Binds a ConstraintLayout-rooted screen to an image view, a nested HeaderViewBinding and four
 * AppCompatTextViews. inflate inflates the layout without attaching it, optionally adds it to a
 * given parent, and delegates to bind. bind resolves six child IDs one after another, wraps the
 * header view in its own binding on the way, and either returns a complete holder or throws
 * NullPointerException naming the first missing ID.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityAppAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final AppCompatTextView footerText;

  private ActivityAppAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull HeaderViewBinding header,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
      @NonNull AppCompatTextView tertiaryText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.header = header;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents the inflater from adding the view on its own, so the view is never
    // added twice when attachToParent is also true.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAboutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is g1, y6, ec, Kd, Fg, wi. If the image and header are present but
    // R.id.Kd is missing, HeaderViewBinding.bind has already run for the header, ec has been
    // found, and the exception then names Kd.
    missingId: {
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.g1);
      if (iconImage == null) {
        id = R.id.g1;
        break missingId;
      }

      View header = ViewBindings.findChildViewById(rootView, R.id.y6);
      if (header == null) {
        id = R.id.y6;
        break missingId;
      }
      // The plain header view from the lookup is converted here into the nested binding, which is
      // what the header field stores in place of the raw view.
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, R.id.ec);
      if (primaryText == null) {
        id = R.id.ec;
        break missingId;
      }

      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.Kd);
      if (secondaryText == null) {
        id = R.id.Kd;
        break missingId;
      }

      AppCompatTextView tertiaryText = ViewBindings.findChildViewById(rootView, R.id.Fg);
      if (tertiaryText == null) {
        id = R.id.Fg;
        break missingId;
      }

      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.wi);
      if (footerText == null) {
        id = R.id.wi;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested header binding in
      // third place rather than the raw view.
      return new ActivityAppAboutBinding((ConstraintLayout) rootView, iconImage, binding_header,
          primaryText, secondaryText, tertiaryText, footerText);
    }
    // The failure path reads the stored ID's resource name from the root view's resources and puts
    // it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
