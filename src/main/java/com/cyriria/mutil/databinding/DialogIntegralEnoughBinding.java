/*
 * Binds layout R.layout.a1 to five child views, four text views and one image view, under a
 * ConstraintLayout root. inflate creates the tree, attaches it to parent only when asked, and
 * forwards the root to bind. bind resolves the IDs in field order, raising the missingId exception
 * for the first absent one, and only then builds the binding, so no field is ever null. The IDs
 * w2, z2 and B7 are shared with other binding classes here but are resolved only under this root.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogIntegralEnoughBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    private DialogIntegralEnoughBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatTextView titleText,
                                        @NonNull AppCompatTextView messageText,
                                        @NonNull AppCompatImageView iconView,
                                        @NonNull AppCompatTextView primaryText,
                                        @NonNull AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntegralEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralEnoughBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps the return value as the layout root; when attachToParent is true the
        // root is added below, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.a1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntegralEnoughBinding bind(@NonNull View rootView) {
        // The declared type doubles as a check: a view under w2 of another class throws
        // ClassCastException at this assignment.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.w2);
        if (titleText == null) {
            throw missingId(rootView, R.id.w2);
        }

        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, R.id.z2);
        if (messageText == null) {
            throw missingId(rootView, R.id.z2);
        }

        // B7 is bound as an AppCompatImageView both here and in DialogIntegralExchangeBinding.
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.B7);
        if (iconView == null) {
            throw missingId(rootView, R.id.B7);
        }

        // eh and fh are resolved last; a missing one is reported only after the first three IDs
        // were found.
        AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, R.id.eh);
        if (primaryText == null) {
            throw missingId(rootView, R.id.eh);
        }

        AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.fh);
        if (secondaryText == null) {
            throw missingId(rootView, R.id.fh);
        }

        // The root cast requires the layout root to be a ConstraintLayout.
        return new DialogIntegralEnoughBinding((ConstraintLayout) rootView,
                titleText,
                messageText,
                iconView,
                primaryText,
                secondaryText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
