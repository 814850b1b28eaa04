/*
 * Binds the tree inflated from R.layout.z1: a RelativeLayout root holding a SwitchButton, a
 * TextView and a plain View, each held as a field. inflate creates the tree and calls bind. bind
 * resolves three ids in order and builds the binding only if all resolve; otherwise it throws,
 * naming the first missing id.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.SwitchButton;

public final class ItemAccountSetting4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  /**
   * Typed as the project's SwitchButton, so the view with R.id.nd must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchButton;

  private ItemAccountSetting4Binding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView labelText, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelText = labelText;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSetting4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetting4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetting4Binding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failed id here.
    int id;
    missingId: {
      // The switch is resolved first. If R.id.nd is missing, the exception names it even when
      // R.id.nh and R.id.Bi are also absent.
      id = R.id.nd;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.nh;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Bi;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All three views are non-null here. The arguments follow the constructor's order, not the
      // lookup order.
      return new ItemAccountSetting4Binding((RelativeLayout) rootView, divider, labelText,
          switchButton);
    }
    // The failed id's resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
