/*
 * Binds layout R.layout.W0 to five typed child views, a check box and four text views, under a
 * ConstraintLayout root. inflate builds the tree with the supplied LayoutInflater, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each child ID, fails fast on the
 * first one missing, and hands all the references to the private constructor. Callers then read
 * the public final fields, or getRoot for the top-level view.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogCheckNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView rightLabel;

    private DialogCheckNormalBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatCheckBox checkBox,
                                     @NonNull AppCompatTextView titleText,
                                     @NonNull AppCompatTextView descriptionText,
                                     @NonNull TextView leftLabel,
                                     @NonNull TextView rightLabel) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent, the root gets no layout params from the
        // inflater until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the returned view is the
        // inflated root; the manual addView below then attaches it using the params generated from
        // parent.
        View root = inflater.inflate(R.layout.W0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckNormalBinding bind(@NonNull View rootView) {
        // A view under n3 that is not an AppCompatCheckBox throws ClassCastException at this
        // assignment; only an absent view reaches the null check.
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.n3);
        if (checkBox == null) {
            throw missingId(rootView, R.id.n3);
        }

        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.Ya);
        if (titleText == null) {
            throw missingId(rootView, R.id.Ya);
        }

        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.Zb);
        if (descriptionText == null) {
            throw missingId(rootView, R.id.Zb);
        }

        // leftLabel and rightLabel are declared as plain TextView, so any TextView subclass under
        // ah or ch is accepted.
        TextView leftLabel = ViewBindings.findChildViewById(rootView, R.id.ah);
        if (leftLabel == null) {
            throw missingId(rootView, R.id.ah);
        }

        TextView rightLabel = ViewBindings.findChildViewById(rootView, R.id.ch);
        if (rightLabel == null) {
            throw missingId(rootView, R.id.ch);
        }

        // Reached only when all five IDs resolved; the root cast throws ClassCastException if the
        // inflated root is not a ConstraintLayout.
        return new DialogCheckNormalBinding((ConstraintLayout) rootView,
                checkBox,
                titleText,
                descriptionText,
                leftLabel,
                rightLabel);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
