/*
 * Binds layout R.layout.b1, the largest layout here, to twelve child views under a
 * ConstraintLayout root: eight text views, two image views and two LinearLayoutCompat containers.
 * inflate creates the tree, optionally attaches it, and forwards the root to bind, which looks up
 * all twelve IDs in field order before calling the private constructor. The first ID that is
 * absent stops the lookup with the exception built by missingId, so a returned binding has every
 * field set. The constructor's parameter order matches the order in which bind passes the views,
 * and the two must be kept in step when a view is added.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class DialogIntegralExchangeBinding implements ViewBinding {
    /**
     * Private root reference, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final LinearLayoutCompat rowLayout;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Takes the views positionally; swapping two arguments of the same type, such as two of the
     * text views, would compile but bind the fields to the wrong views.
     */
    private DialogIntegralExchangeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatTextView titleText,
                                          @NonNull AppCompatTextView subtitleText,
                                          @NonNull AppCompatTextView priceText,
                                          @NonNull AppCompatTextView balanceText,
                                          @NonNull AppCompatImageView iconView,
                                          @NonNull AppCompatImageView arrowIcon,
                                          @NonNull LinearLayoutCompat rowLayout,
                                          @NonNull LinearLayoutCompat footerLayout,
                                          @NonNull AppCompatTextView labelText,
                                          @NonNull AppCompatTextView valueText,
                                          @NonNull AppCompatTextView noteText,
                                          @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.rowLayout = rowLayout;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false so inflate returns the root of b1; when parent is given it
        // supplies layout params, and the actual attaching is the addView step below.
        View root = inflater.inflate(R.layout.b1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing ID throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogIntegralExchangeBinding bind(@NonNull View rootView) {
        // Each lookup casts to its declared type at the assignment, so a wrong view class under an
        // ID throws ClassCastException, while an absent ID yields null and reaches the check.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.q2);
        if (titleText == null) {
            throw missingId(rootView, R.id.q2);
        }

        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.F2);
        if (subtitleText == null) {
            throw missingId(rootView, R.id.F2);
        }

        AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, R.id.T3);
        if (priceText == null) {
            throw missingId(rootView, R.id.T3);
        }

        AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, R.id.U3);
        if (balanceText == null) {
            throw missingId(rootView, R.id.U3);
        }

        // B7 is also bound as an AppCompatImageView by DialogIntegralEnoughBinding; the two
        // lookups search different roots.
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.B7);
        if (iconView == null) {
            throw missingId(rootView, R.id.B7);
        }

        AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.D7);
        if (arrowIcon == null) {
            throw missingId(rootView, R.id.D7);
        }

        // rowLayout and footerLayout must be LinearLayoutCompat views; a plain LinearLayout under
        // B8 or U8 would fail the cast.
        LinearLayoutCompat rowLayout = ViewBindings.findChildViewById(rootView, R.id.B8);
        if (rowLayout == null) {
            throw missingId(rootView, R.id.B8);
        }

        LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, R.id.U8);
        if (footerLayout == null) {
            throw missingId(rootView, R.id.U8);
        }

        // The last four text views are looked up only after both containers were found; for
        // example, if Df is absent, the eight views already found are discarded and Ff, yg and dh
        // are never searched.
        AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, R.id.Df);
        if (labelText == null) {
            throw missingId(rootView, R.id.Df);
        }

        AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, R.id.Ff);
        if (valueText == null) {
            throw missingId(rootView, R.id.Ff);
        }

        AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, R.id.yg);
        if (noteText == null) {
            throw missingId(rootView, R.id.yg);
        }

        AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, R.id.dh);
        if (actionText == null) {
            throw missingId(rootView, R.id.dh);
        }

        // Reached only when all twelve IDs resolved; the root cast throws ClassCastException if
        // b1's root is not a ConstraintLayout.
        return new DialogIntegralExchangeBinding((ConstraintLayout) rootView,
                titleText,
                subtitleText,
                priceText,
                balanceText,
                iconView,
                arrowIcon,
                rowLayout,
                footerLayout,
                labelText,
                valueText,
                noteText,
                actionText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
