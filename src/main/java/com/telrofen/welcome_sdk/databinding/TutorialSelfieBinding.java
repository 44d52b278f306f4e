/*
 * Inflates the selfie tutorial screen and binds its continue button, top logo, animation view,
 * subtitle and title. The static inflate method checks the five children in a fixed order and
 * returns a binding only when every lookup succeeds; otherwise it throws, naming the missing view.
 * btnContinue and lottieAnimationView are public for callers. The logo and the two text views are
 * held privately, and getRoot and getRootLayout return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TutorialSelfieBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivLogoTop;
    /**
     * Public, so the caller can control the animation directly; non-null after inflate.
     */
    public final IncodeLottieAnimationView lottieAnimationView;
    private final ConstraintLayout rootView;
    private IncodeTextView tvSubtitle;
    private IncodeTextView tvTitle;

    /**
     * incodeTextView and incodeTextView2 share a type, so their order matters: the first becomes
     * tvSubtitle and the second tvTitle, matching the argument order in inflate.
     */
    private TutorialSelfieBinding(ConstraintLayout rootView, IncodeButton incodeButton, ImageView imageView, IncodeLottieAnimationView incodeLottieAnimationView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.ivLogoTop = imageView;
        this.lottieAnimationView = incodeLottieAnimationView;
        this.tvSubtitle = incodeTextView;
        this.tvTitle = incodeTextView2;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static TutorialSelfieBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so the caller must attach it.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.ivLogoTop;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.lottieAnimationView;
                // The cast requires this ID to be an IncodeLottieAnimationView in the layout;
                // another type throws ClassCastException here rather than the missing-view error.
                IncodeLottieAnimationView incodeLottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(root, id);
                if (incodeLottieAnimationView != null) {
                    id = R.id.tvSubtitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                    if (incodeTextView != null) {
                        id = R.id.tvTitle;
                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                        if (incodeTextView2 != null) {
                            // Reached only once all five lookups have returned non-null, so every
                            // field in the new binding is set.
                            return new TutorialSelfieBinding((ConstraintLayout) root, incodeButton, imageView, incodeLottieAnimationView, incodeTextView, incodeTextView2);
                        }
                    }
                }
            }
        }
        // id holds the ID that failed; if lottieAnimationView is absent, the chain stops there and
        // the message names it, without trying tvSubtitle or tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
