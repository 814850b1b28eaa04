/*
 * Gives a fragment layout typed fields for two linear containers, a list view and two text views
 * under a ConstraintLayout root. inflate and bind form one path: the layout is inflated and
 * optionally attached to a parent. Then bind resolves all five children by id in field order and
 * returns a binding only when none is missing, throwing with the resource name of the first gap.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class FragmentAddLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  private FragmentAddLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params while leaving
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding is built from the same root whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two containers are checked before the list and the texts, so a layout missing a
      // container reports that id even if later views are missing too.
      id = R.id.D8;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.V8;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.Mc;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Dg;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.jh;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Constructed only after five non-null lookups. The root cast assumes a ConstraintLayout top
      // element and throws ClassCastException for any other.
      return new FragmentAddLocalBinding((ConstraintLayout) rootView, linearLayout,
          linearLayoutCompat, recyclerView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
