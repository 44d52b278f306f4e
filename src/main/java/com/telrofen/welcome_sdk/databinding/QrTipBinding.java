/*
 * Inflates the QR-tip layout, which holds a continue button, a logo, a Lottie animation and a
 * title with a subtitle. Only btnContinue is public, but inflate still requires all five children.
 * It looks them up in order and throws with the first missing id. The root is returned unattached,
 * and the caller must add it to the screen.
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

public final class QrTipBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivLogoTop;
    /**
     * lottieAnimationView, subtitle and title are private, so callers reach only the button
     * through the binding, yet each of them must exist in the layout.
     */
    private IncodeLottieAnimationView lottieAnimationView;
    private IncodeTextView subtitle;
    private IncodeTextView title;

    private final ConstraintLayout rootView;

    /**
     * incodeTextView becomes subtitle and incodeTextView2 becomes title; both share a type, so
     * swapping them compiles.
     */
    private QrTipBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ImageView imageView, IncodeLottieAnimationView incodeLottieAnimationView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.ivLogoTop = imageView;
        this.lottieAnimationView = incodeLottieAnimationView;
        this.subtitle = incodeTextView;
        this.title = incodeTextView2;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static QrTipBinding inflate(LayoutInflater inflater) {
        // Inflation has no parent and does not attach, and the root is expected to be a
        // ConstraintLayout for the final cast.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop != null) {
                id = R.id.lottieAnimationView;
                // The found view is cast to IncodeLottieAnimationView, so a plain view under this
                // id in the layout fails with a ClassCastException rather than returning null.
                IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (lottieAnimationView != null) {
                    id = R.id.subtitle;
                    IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.title;
                        IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new QrTipBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop, lottieAnimationView, subtitle, title);
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed; for example, if everything up to subtitle
        // resolves and title is absent, the message ends in ":id/title".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
