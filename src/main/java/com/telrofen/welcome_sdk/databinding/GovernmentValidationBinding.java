/*
 * Inflates the government-validation layout and holds its icon, top logo and title. inflate needs
 * all three children and throws a NullPointerException that names the first one absent. The caller
 * must attach the unparented root.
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

public final class GovernmentValidationBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * ivLogoTop is private, but inflate still fails when the layout lacks it.
     */
    private ImageView ivLogoTop;
    public final IncodeTextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * imageView is stored as ivIcon and imageView2 as ivLogoTop; since both share a type, their
     * order at the call site decides which is which.
     */
    private GovernmentValidationBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, IncodeTextView incodeTextView) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.ivLogoTop = imageView2;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static GovernmentValidationBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must attach getRoot(), and the cast below expects a
        // ConstraintLayout root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop != null) {
                id = R.id.tvTitle;
                IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new GovernmentValidationBinding((ConstraintLayout) rootView, ivIcon, ivLogoTop, tvTitle);
                }
            }
        }
        // For example, if ivIcon is found but ivLogoTop is missing, id still holds R.id.ivLogoTop,
        // and the message ends in ":id/ivLogoTop".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
