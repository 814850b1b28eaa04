/*
 * Holds typed references to the seven child views of layout R.layout.V0, whose root must be a
 * ConstraintLayout, so callers avoid repeated view lookups. An instance is obtained either from
 * inflate, which creates the view tree and then hands its root to bind, or from bind directly on a
 * tree built elsewhere. bind resolves each child by ID and stops at the first one it cannot find,
 * throwing the exception that missingId builds. The private constructor is reached only through
 * bind, so every field of a returned binding refers to a view in that one tree.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogBottomsheetListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
     * type intact.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView footerText;

    private DialogBottomsheetListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView headerText,
                                         @NonNull ConstraintLayout bodyLayout,
                                         @NonNull View topDivider,
                                         @NonNull View bottomDivider,
                                         @NonNull AppCompatImageView closeIcon,
                                         @NonNull RecyclerView listView,
                                         @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.closeIcon = closeIcon;
        this.listView = listView;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root and not
        // parent; a non-null parent still supplies layout params for the root. Attaching is done
        // by hand below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.V0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child ID is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogBottomsheetListBinding bind(@NonNull View rootView) {
        // findChildViewById is generic, so the result is cast to TextView at this assignment; a
        // view of another type under w2 throws ClassCastException here instead of reaching the
        // null check.
        TextView headerText = ViewBindings.findChildViewById(rootView, R.id.w2);
        // Checks run in field order, and only the first absent ID is reported because the later
        // IDs are never looked up.
        if (headerText == null) {
            throw missingId(rootView, R.id.w2);
        }

        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.G3);
        if (bodyLayout == null) {
            throw missingId(rootView, R.id.G3);
        }

        View topDivider = ViewBindings.findChildViewById(rootView, R.id.O4);
        if (topDivider == null) {
            throw missingId(rootView, R.id.O4);
        }

        View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.w6);
        if (bottomDivider == null) {
            throw missingId(rootView, R.id.w6);
        }

        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.K7);
        if (closeIcon == null) {
            throw missingId(rootView, R.id.K7);
        }

        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.dd);
        if (listView == null) {
            throw missingId(rootView, R.id.dd);
        }

        AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.hi);
        if (footerText == null) {
            throw missingId(rootView, R.id.hi);
        }

        // Reached only when all seven children were found; the cast throws ClassCastException if
        // the layout root is not a ConstraintLayout.
        return new DialogBottomsheetListBinding((ConstraintLayout) rootView,
                headerText,
                bodyLayout,
                topDivider,
                bottomDivider,
                closeIcon,
                listView,
                footerText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
