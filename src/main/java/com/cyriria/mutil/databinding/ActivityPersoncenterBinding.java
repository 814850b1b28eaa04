/*
 * Wraps the inflated layout R.layout.h0 and holds typed references to its root and twenty-four of
 * its child views, so callers can reach them as fields instead of looking them up again. Callers
 * use one of the inflate overloads, which inflate the layout and pass it to bind, or call bind
 * directly on a view tree they already have. bind resolves every id in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws and no instance exists. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityPersoncenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * The binding sets nothing on this list; any adapter or layout manager has to come from the
   * caller.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llPwdSetting;

  @NonNull
  public final LinearLayout llFakeApp;

  @NonNull
  public final LinearLayout llFakeBrand;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * Stores each argument unchanged. The parameter order matches the argument list at the end of
   * bind, so adding a view means adding it in both places and to the fields.
   */
  private ActivityPersoncenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView avatarImage,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout couponLayout, @NonNull LinearLayout favoriteLayout,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout helpLayout, @NonNull LinearLayout logoutLayout,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout walletLayout,
      @NonNull RecyclerView recordList, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView pointsText, @NonNull TextView titleText,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llTheme, @NonNull LinearLayout llPwdSetting,
      @NonNull LinearLayout llFakeApp, @NonNull LinearLayout llFakeBrand, @NonNull TextView levelText,
      @NonNull ImageView settingsIcon) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.aboutLayout = aboutLayout;
    this.couponLayout = couponLayout;
    this.favoriteLayout = favoriteLayout;
    this.topLayout = topLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.logoutLayout = logoutLayout;
    this.orderLayout = orderLayout;
    this.walletLayout = walletLayout;
    this.recordList = recordList;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
    this.titleText = titleText;
    this.llAd = llAd;
    this.llTheme = llTheme;
    this.llPwdSetting = llPwdSetting;
    this.llFakeApp = llFakeApp;
    this.llFakeBrand = llFakeBrand;
    this.levelText = levelText;
    this.settingsIcon = settingsIcon;
  }

  /**
   * Fulfils ViewBinding by returning the same root view that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated without layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches by hand afterwards, so bind gets the same root whatever
   * attachToParent is. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view that bind receives. Inflating with
      // attachToRoot true would return parent instead, and bind would search for ids under the
      // wrong view.
      parent.addView(root);
    }
    // bind can throw after the view has already been added to parent, so a failed lookup can leave
    // the inflated tree attached.
    return bind(root);
  }

  /**
   * Resolves every required child id below rootView, in the order the fields are declared, and
   * returns a binding only when all twenty-four are found.
   */
  @NonNull
  public static ActivityPersoncenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still set to the id that failed. The block ends in return, so
    // leaving it normally never reaches the throw.
    missingId: {
      id = R.id.y6;
      // findChildViewById returns null when no view under rootView has this id. The local's
      // declared type also acts as a cast, so a view of another class with this id fails with a
      // ClassCastException rather than giving null.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If y6 is found but H7 is not, id is R.id.H7 when the block
      // is left, and none of the later ids are checked.
      id = R.id.H7;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.T7;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.v8;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.F8;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.G8;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.K8;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.P8;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.S8;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.X8;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.Z8;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.a9;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.Xc;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.Og;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ki;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.li;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.mi;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here on, the ids have the same names as the fields, so the resource name in a failure
      // message matches the field it belongs to.
      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.llPwdSetting;
      LinearLayout llPwdSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPwdSetting == null) {
        break missingId;
      }

      id = R.id.llFakeApp;
      LinearLayout llFakeApp = ViewBindings.findChildViewById(rootView, id);
      if (llFakeApp == null) {
        break missingId;
      }

      id = R.id.llFakeBrand;
      LinearLayout llFakeBrand = ViewBindings.findChildViewById(rootView, id);
      if (llFakeBrand == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, so
      // binding a tree whose root is another view class fails with a ClassCastException.
      return new ActivityPersoncenterBinding((RelativeLayout) rootView, headerLayout, avatarImage,
          arrowImage, aboutLayout, couponLayout, favoriteLayout, topLayout, feedbackLayout,
          helpLayout, logoutLayout, orderLayout, walletLayout, recordList, nameText, phoneText,
          pointsText, titleText, llAd, llTheme, llPwdSetting, llFakeApp, llFakeBrand, levelText,
          settingsIcon);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message. For example, a miss on R.id.levelText gives a name ending in id/levelText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
