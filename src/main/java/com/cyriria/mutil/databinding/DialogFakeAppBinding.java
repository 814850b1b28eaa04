/*
 * Holds the five child views of layout R.layout.Z0 under a ConstraintLayout root: three text
 * views, an edit text and a RecyclerView. inflate creates and optionally attaches the tree, then
 * bind checks each ID in order and passes the found views to the private constructor. The IDs w2,
 * z2 and hi are also bound by other binding classes here; each binding searches only under its own
 * root, so the shared IDs do not clash.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogFakeAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView confirmButton;

    private DialogFakeAppBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatEditText inputField,
                                 @NonNull RecyclerView listView,
                                 @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.listView = listView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFakeAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, so no layout params are generated for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFakeAppBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned; attaching, when requested, is
        // the separate addView step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.Z0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFakeAppBinding bind(@NonNull View rootView) {
        // w2 is typed AppCompatTextView here, as in DialogIntegralEnoughBinding, while
        // DialogBottomsheetListBinding binds the same ID as a plain TextView; each class only
        // requires the type it declares.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.w2);
        if (titleText == null) {
            throw missingId(rootView, R.id.w2);
        }

        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.z2);
        if (subtitleText == null) {
            throw missingId(rootView, R.id.z2);
        }

        // A view under D5 that is not an AppCompatEditText throws ClassCastException at this
        // assignment.
        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, R.id.D5);
        if (inputField == null) {
            throw missingId(rootView, R.id.D5);
        }

        // The RecyclerView is only located; bind sets no adapter or layout manager on it.
        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.Tc);
        if (listView == null) {
            throw missingId(rootView, R.id.Tc);
        }

        // Last check: failing here discards the four views already found, since no binding is
        // constructed.
        AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.hi);
        if (confirmButton == null) {
            throw missingId(rootView, R.id.hi);
        }

        // All five children exist at this point; the cast still fails if the root is not a
        // ConstraintLayout.
        return new DialogFakeAppBinding((ConstraintLayout) rootView,
                titleText,
                subtitleText,
                inputField,
                listView,
                confirmButton);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
