/*
 * Binds a layout whose root is a LinearLayoutCompat holding one RecyclerView. The inflate
 * overloads inflate the layout, attach it when asked to, and delegate to bind. bind either finds
 * the list and returns the holder, or throws NullPointerException naming the missing ID.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAppUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is the concrete LinearLayoutCompat, which narrows ViewBinding's View return
    // type, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here means the only attachment happens through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only R.id.Pc is required; when it is absent it becomes the ID named in the exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.Pc);
      if (recyclerView == null) {
        id = R.id.Pc;
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a root of any other type fails here with
      // ClassCastException.
      return new ActivityAppUpdateBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
