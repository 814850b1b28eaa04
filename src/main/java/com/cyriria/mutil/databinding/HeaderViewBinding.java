/*
 * Binds the view tree inflated from R.layout.t1 and holds its RelativeLayout root and eight child
 * views (two LinearLayouts, a ConstraintLayout, two ImageViews, three TextViews) as typed fields.
 * inflate creates the tree and then calls bind. bind resolves each id in sequence and constructs
 * the binding only when every lookup succeeds; otherwise it throws and names the first missing id.
 * HeaderView2Binding uses the same ids in the same order, so both layouts must define all eight.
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

public final class HeaderViewBinding implements ViewBinding {
  /**
   * Set only by the private constructor, which only bind calls; bind's cast means the root of
   * R.layout.t1 must be a RelativeLayout.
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

  private HeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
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
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned without being added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than parent; parent
    // only supplies layout params here. Attaching afterwards by hand keeps the return value the
    // new root in both cases, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which view was missing.
    int id;
    // Each lookup that returns null leaves the labeled block at once. For example, if R.id.u2 and
    // R.id.D2 resolve but R.id.H3 does not, control leaves with id equal to R.id.H3 and the five
    // later ids are never looked up.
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

      // The same id, R.id.of, is bound as titleText here and in HeaderView2Binding.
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

      // Only reachable after all eight views were found; the argument order must match the
      // constructor signature, which differs from the lookup order.
      return new HeaderViewBinding((RelativeLayout) rootView, arrowView, contentLayout, firstLayout,
          iconView, secondLayout, subtitleText, titleText, valueText);
    }
    // getResourceName maps the numeric id to its name, so a failure reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
