/*
 * Binds the view tree inflated from R.layout.u1: a RelativeLayout root with two LinearLayouts, a
 * ConstraintLayout, two ImageViews and three TextViews, each held as a typed field. inflate builds
 * the tree and hands it to bind. bind resolves eight ids in a fixed order and either builds the
 * binding from all of them or throws, naming the first id it could not find. The fields, ids and
 * lookup order are the same as in HeaderViewBinding; the only difference is the layout resource
 * that gets inflated.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class HeaderView2Binding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the root element of R.layout.u1 must be a
   * RelativeLayout or subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private HeaderView2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout firstLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout secondLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.iconView = iconView;
    this.secondLayout = secondLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add the returned root to a container if
    // one is wanted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, and parent
    // still shapes the layout params. If attachToParent is true with a null parent, addView below
    // is called on null.
    View root = inflater.inflate(R.layout.u1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderView2Binding bind(@NonNull View rootView) {
    // After a break, id is the last id assigned, which is the one that failed.
    int id;
    // Lookups run in this order: firstLayout, secondLayout, contentLayout, iconView, arrowView,
    // titleText, subtitleText, valueText. If the first five succeed and R.id.of is absent, id
    // still holds R.id.of at the break, and the later ids are never checked.
    missingId: {
      id = R.id.u2;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.D2;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.H3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.I7;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.J7;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // R.id.of becomes titleText here, while FragmentPhoneAppBinding binds the same id as
      // footerText.
      id = R.id.of;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qh;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rh;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so each @NonNull field holds a
      // found view. The arguments follow the constructor's parameter order, not the lookup order.
      return new HeaderView2Binding((RelativeLayout) rootView, arrowView, contentLayout,
          firstLayout, iconView, secondLayout, subtitleText, titleText, valueText);
    }
    // Builds the message from the resource name of the failed id, so the error points at the
    // missing view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
