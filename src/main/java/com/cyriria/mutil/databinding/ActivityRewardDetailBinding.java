/*
 * Wraps R.layout.l0, whose root is a ConstraintLayout, and holds a nested HeaderView2Binding for
 * the included header along with four views that are looked up directly. The inflate overloads
 * create the tree and pass it to bind. bind first resolves the header view and binds it, then
 * resolves the remaining ids, throwing on the first one not found.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the header view itself.
   */
  @NonNull
  public final HeaderView2Binding headerView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat headView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final AppCompatTextView valueText;

  private ActivityRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView2Binding headerView, @NonNull AppCompatImageView backImage,
      @NonNull LinearLayoutCompat headView, @NonNull RecyclerView detailList,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.backImage = backImage;
    this.headView = headView;
    this.detailList = detailList;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The manual addView, which runs
    // when attachToParent is set, needs parent to be non-null.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.y6;
      // Fetched as a plain View because bind needs it only to build HeaderView2Binding, not to
      // keep it as a field.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before backImage and the other views are looked up, so whatever
      // HeaderView2Binding.bind does has already happened even when a later id is missing and this
      // method throws.
      HeaderView2Binding binding_headerView = HeaderView2Binding.bind(headerView);

      // The search covers the whole tree under the root, including views inside the included
      // header.
      id = R.id.B7;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.B8;
      LinearLayoutCompat headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.Rc;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.dh;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Built only when the header and all four other views have been resolved; the root must be a
      // ConstraintLayout for this cast to pass.
      return new ActivityRewardDetailBinding((ConstraintLayout) rootView, binding_headerView,
          backImage, headView, detailList, valueText);
    }
    // Gets the resource name of the failed id for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
