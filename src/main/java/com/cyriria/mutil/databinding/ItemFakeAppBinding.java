/*
 * Turns a clone row's inflated view into one object that holds its six child views. inflate
 * creates the view and hands it to bind, which looks up each child by id in a fixed order. bind
 * either returns the binding or throws, naming the first id it could not find. The references are
 * final and set once, so a holder can keep the binding for as long as it keeps the row.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

/**
 * Holds the views of layout M1 (a clone row of the mask-app list), the way the generated bindings do.
 */
public final class ItemFakeAppBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView appIcon;
  @NonNull
  public final TextView appName;
  @NonNull
  public final TextView label;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView customIcon;
  @NonNull
  public final View clickArea;

  /**
   * Private, so bind is the only way to build one, and every field is known to be non-null.
   */
  private ItemFakeAppBinding(@NonNull View rootView, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull TextView label, @NonNull ImageView statusIcon, @NonNull ImageView customIcon,
      @NonNull View clickArea) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.label = label;
    this.statusIcon = statusIcon;
    this.customIcon = customIcon;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. The view is never attached here; the check
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.M1, parent, false);
    // attachToParent set to true needs a non-null parent; the one-argument inflate passes null
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeAppBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }
      // Typed as View, so any widget with this id satisfies the lookup.
      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }
      return new ItemFakeAppBinding(rootView, appIcon, appName, label, statusIcon, customIcon, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
