/*
 * Wraps R.layout.k0, whose root is a ConstraintLayout, and exposes seventeen of its child views as
 * typed fields: eleven text views, three images, a tab container and two RecyclerViews. The
 * inflate overloads inflate the layout and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and either returns a fully populated
 * instance or throws, naming the first missing id. The only state is the set of references held in
 * the final fields.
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

/**
 * Only bind constructs this class. Every field is final and set once, so the views it refers to
 * are fixed for the life of the instance.
 */
public final class ActivityRewardCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Typed as LinearLayoutCompat, so the view with id u8 must be that class or a subclass, or bind
   * fails at this lookup.
   */
  @NonNull
  public final LinearLayoutCompat tabLayout;

  /**
   * There are two separate lists, rewardList (Sc) and rvSelectedList (cd). Nothing here links
   * them, and each needs its own setup from the caller.
   */
  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final AppCompatTextView coinsText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The parameter order mirrors both the field order and the argument list built in bind. Swapping
   * two parameters of the same type, such as two AppCompatTextViews, would still compile but would
   * assign the wrong views to the fields.
   */
  private ActivityRewardCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView balanceText,
      @NonNull AppCompatImageView helpImage, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatImageView backImage, @NonNull LinearLayoutCompat tabLayout,
      @NonNull RecyclerView rewardList, @NonNull RecyclerView rvSelectedList,
      @NonNull AppCompatTextView coinsText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView ruleText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView tipText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.balanceText = balanceText;
    this.helpImage = helpImage;
    this.shareImage = shareImage;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.rewardList = rewardList;
    this.rvSelectedList = rvSelectedList;
    this.coinsText = coinsText;
    this.dateText = dateText;
    this.pointsText = pointsText;
    this.ruleText = ruleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.tvType = tvType;
  }

  /**
   * Returns the root exactly as it was bound, typed as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's root and not parent. The view
   * is attached by hand only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup that yields null breaks out to the throw below, leaving id set to that view's
    // id. The block ends in return, so completing it normally never reaches the throw.
    missingId: {
      id = R.id.o2;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Image lookups come after the two text lookups, so a tree missing both p2 and p7 reports
      // only p2, because checking stops at the first miss.
      id = R.id.p7;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.q7;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.B7;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.u8;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both RecyclerViews must exist in the tree even if a list will be empty at runtime. bind
      // throws only when a view's id is absent, not when a list has no items.
      id = R.id.Sc;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.cd;
      RecyclerView rvSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.yg;
      AppCompatTextView coinsText = ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.zg;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.Ag;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.Bg;
      AppCompatTextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.Cg;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.wh;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.xh;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.yh;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.zh;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all seventeen views have been found; the cast requires the bound root to
      // be a ConstraintLayout.
      return new ActivityRewardCenterBinding((ConstraintLayout) rootView, actionText, balanceText,
          helpImage, shareImage, backImage, tabLayout, rewardList, rvSelectedList, coinsText,
          dateText, pointsText, ruleText, statusText, timeText, tipText, titleText, tvType);
    }
    // Looks up the full resource name of the failed id, so the message identifies the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
