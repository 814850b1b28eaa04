/*
 * Gives typed access to the two children of layout R.layout.X0, a CircularProgressBar and a text
 * view, under a ConstraintLayout root. Either inflate overload creates the tree and forwards it to
 * bind, which can also be used on a tree built elsewhere. bind validates both IDs before
 * constructing the binding, so a returned instance never holds a null field.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.progress.CircularProgressBar;

public final class DialogClearmemoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final AppCompatTextView messageText;

    private DialogClearmemoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CircularProgressBar progressBar,
                                     @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClearmemoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClearmemoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so the result is this layout's root; parent, when given, only
        // shapes its layout params until addView runs.
        View root = inflater.inflate(R.layout.X0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClearmemoryBinding bind(@NonNull View rootView) {
        // i4 must resolve to a CircularProgressBar; another view type fails here with
        // ClassCastException, an absent one with the exception from missingId.
        CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.i4);
        if (progressBar == null) {
            throw missingId(rootView, R.id.i4);
        }

        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, R.id.Vh);
        if (messageText == null) {
            throw missingId(rootView, R.id.Vh);
        }

        // Both children are required before the root is cast; a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new DialogClearmemoryBinding((ConstraintLayout) rootView, progressBar, messageText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
