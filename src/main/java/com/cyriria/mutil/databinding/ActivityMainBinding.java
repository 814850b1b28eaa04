/*
 * Binds a layout with a ConstraintLayout root to typed final fields for its eleven required child
 * views, so a screen reaches them without calling findViewById. Either inflate overload ends in
 * bind, or bind can take a root inflated elsewhere. bind finds each id in a fixed order and throws
 * on the first one absent. Otherwise the private constructor stores the views and also fills seven
 * alias fields with some of the same views under second names.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTopContener;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final AppCompatTextView tvAddApp;

  @NonNull
  public final AppCompatTextView tvLaunchMethod;

  @NonNull
  public final AppCompatTextView txPrivacyPolicy;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * The names MainFragment reads these views by: title, description, add button, privacy link,
   * reward icon, list and empty state.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llTopContener, @NonNull ProgressBar progressBar,
      @NonNull TextView tvInfo, @NonNull ConstraintLayout clControl,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvNotify,
      @NonNull AppCompatTextView tvAddApp, @NonNull AppCompatTextView tvLaunchMethod,
      @NonNull AppCompatTextView txPrivacyPolicy, @NonNull AppCompatImageView voiceIcon) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTopContener = llTopContener;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.clControl = clControl;
    this.recyclerview = recyclerview;
    this.tvNotify = tvNotify;
    this.tvAddApp = tvAddApp;
    this.tvLaunchMethod = tvLaunchMethod;
    this.txPrivacyPolicy = txPrivacyPolicy;
    this.voiceIcon = voiceIcon;
    // Each field from here on repeats a view already stored above: textView2 is tvInfo,
    // appCompatTextView2 is tvLaunchMethod, appCompatTextView is tvAddApp, textView is
    // txPrivacyPolicy, appCompatImageView is voiceIcon, recyclerView is recyclerview and
    // linearLayout is llTopContener. They are the same objects, not lookups of other ids, so a
    // change made through either name shows under both.
    this.textView2 = tvInfo;
    this.appCompatTextView2 = tvLaunchMethod;
    this.appCompatTextView = tvAddApp;
    this.textView = txPrivacyPolicy;
    this.appCompatImageView = voiceIcon;
    this.recyclerView = recyclerview;
    this.linearLayout = llTopContener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; with attachToRoot
    // true the inflater would return parent, so attaching is done by hand and bind gets the new
    // root.
    View root = inflater.inflate(R.layout.b0, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block as soon as a view is absent, leaving id at the
    // one that failed; only when all eleven are found does the block return. Lookups run in the
    // order listed, so when several views are missing the first in this order is the one reported.
    missingId: {
      id = R.id.U0;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.D8;
      LinearLayout llTopContener = ViewBindings.findChildViewById(rootView, id);
      if (llTopContener == null) {
        break missingId;
      }

      id = R.id.Ib;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wc;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.Bc;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.fd;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.of;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.Dg;
      AppCompatTextView tvAddApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddApp == null) {
        break missingId;
      }

      id = R.id.ih;
      AppCompatTextView tvLaunchMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchMethod == null) {
        break missingId;
      }

      id = R.id.jh;
      AppCompatTextView txPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.Zi;
      AppCompatImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The root itself is cast, not looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, flContent, llTopContener,
          progressBar, tvInfo, clControl, recyclerview, tvNotify, tvAddApp, tvLaunchMethod,
          txPrivacyPolicy, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
