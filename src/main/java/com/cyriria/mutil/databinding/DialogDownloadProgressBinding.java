/*
 * Wraps layout R.layout.Y0, exposing a NumberProgressBar and a status TextView under a
 * ConstraintLayout root. Every instance is built through bind, either called directly on an
 * existing view or reached via inflate after the tree is created. bind resolves gc and then Vg and
 * throws on the first missing ID, so callers receive either a fully populated binding or an
 * exception.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;
import com.cyriria.mutil.widgets.progress.NumberProgressBar;

public final class DialogDownloadProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberProgressBar downloadProgress;

    @NonNull
    public final TextView statusText;

    private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull NumberProgressBar downloadProgress,
                                          @NonNull TextView statusText) {
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is created without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // inflate is always called with attachToRoot false so that it returns the root itself;
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.Y0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true the root is already in parent when bind runs, so a failed bind
        // leaves that view attached.
        return bind(root);
    }

    @NonNull
    public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
        NumberProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, R.id.gc);
        if (downloadProgress == null) {
            throw missingId(rootView, R.id.gc);
        }

        // Any TextView under Vg is accepted; this lookup only happens once gc has been found.
        TextView statusText = ViewBindings.findChildViewById(rootView, R.id.Vg);
        if (statusText == null) {
            throw missingId(rootView, R.id.Vg);
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new DialogDownloadProgressBinding((ConstraintLayout) rootView,
                downloadProgress,
                statusText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
