/*
 * Inflates the custom-watchlist layout and exposes its icon and title as public fields. inflate
 * requires both children and throws a NullPointerException that names the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class CustomWatchlistBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final IncodeTextView tvTitle;

    private CustomWatchlistBinding(ConstraintLayout constraintLayout, ImageView imageView, IncodeTextView incodeTextView) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static CustomWatchlistBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, and the cast below assumes its root is a
        // ConstraintLayout.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.tvTitle;
            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                return new CustomWatchlistBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
            }
        }
        // id is left at the failing lookup, so if ivIcon is absent the message names ivIcon, and
        // if only tvTitle is absent it names tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
