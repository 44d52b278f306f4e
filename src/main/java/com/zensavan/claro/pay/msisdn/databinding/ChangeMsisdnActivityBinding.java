/*
 * Holds typed references to the views of the change_msisdn_activity layout, so an activity can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up seven child views by id and builds the holder only when all of them
 * are present. The layout root must be a ConstraintLayout, because bind casts it, and getRoot
 * returns that same root for use as the activity's content.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.msisdn.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind through the private constructor, so a caller never sees a holder
 * with a view that was not found.
 */
public final class ChangeMsisdnActivityBinding implements ViewBinding {

    public final LinearLayout appBarWhite;
    @NonNull
    public final AppBarLayout appBarBlack;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private ChangeMsisdnActivityBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppBarLayout appBarBlack,
                                        LinearLayout appBarWhite,
                                        @NonNull ImageView appLogo,
                                        @NonNull FrameLayout container,
                                        @NonNull ImageView imageView,
                                        @NonNull ImageView imageView3,
                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarBlack = appBarBlack;
        this.appBarWhite = appBarWhite;
        this.appLogo = appLogo;
        this.container = container;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChangeMsisdnActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached, so the caller
        // must add it to the window or to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeMsisdnActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent still
        // supplies layout params, the explicit addView below does the attaching, and bind receives
        // the layout's own root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.change_msisdn_activity, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here, so a parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeMsisdnActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only one missing id is
        // reported even when several views are absent.
        missingId:
        {
            id = R.id.appBarBlack;
            // findChildViewById searches all descendants of the root, so the views may sit at any
            // depth below it.
            AppBarLayout appBarBlack = ViewBindings.findChildViewById(rootView, id);
            if (appBarBlack == null) {
                break missingId;
            }

            id = R.id.appBarWhite;
            LinearLayout appBarWhite = ViewBindings.findChildViewById(rootView, id);
            if (appBarWhite == null) {
                break missingId;
            }

            id = R.id.appLogo;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ChangeMsisdnActivityBinding((ConstraintLayout) rootView, appBarBlack, appBarWhite, appLogo,
                    container, imageView, imageView3, toolbar);
        }
        // getResourceName gives the package-qualified name, so a missing toolbar produces a
        // message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
