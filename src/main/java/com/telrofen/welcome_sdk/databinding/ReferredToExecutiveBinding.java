/*
 * Inflates the referred-to-executive screen and binds its continue button, title icon, two header
 * layouts, a preview container, an embedded failure section and two text views. The static inflate
 * method checks each child in order. For the failure section it wraps the found view in its own
 * TotalFailureBinding before continuing. A failed lookup throws, naming the missing ID. Callers
 * reach btnContinue, previewContainer and totalFailure through public fields, and the root through
 * getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ReferredToExecutiveBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivTitleIcon;
    private LinearLayout layoutHeader;
    private LinearLayout layoutTitleContainer;
    /**
     * Public FrameLayout the caller can place content into; non-null after inflate.
     */
    public final FrameLayout previewContainer;
    private final ConstraintLayout rootView;
    /**
     * Holds a nested binding rather than a View, giving typed access to the children of the
     * included failure section.
     */
    public final TotalFailureBinding totalFailure;
    private IncodeTextView txtUploadFailedDesc;
    private IncodeTextView txtUploadFailedSubtitle;

    /**
     * The two LinearLayouts and the two IncodeTextViews share types, so the order layoutHeader,
     * layoutTitleContainer and desc, subtitle must match the call in inflate; a swap would still
     * compile.
     */
    private ReferredToExecutiveBinding(ConstraintLayout rootView, IncodeButton incodeButton, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, TotalFailureBinding totalFailureBinding, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.ivTitleIcon = imageView;
        this.layoutHeader = linearLayout;
        this.layoutTitleContainer = linearLayout2;
        this.previewContainer = frameLayout;
        this.totalFailure = totalFailureBinding;
        this.txtUploadFailedDesc = incodeTextView;
        this.txtUploadFailedSubtitle = incodeTextView2;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ReferredToExecutiveBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so the caller must attach it.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.ivTitleIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.layoutHeader;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.layoutTitleContainer;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (linearLayout2 != null) {
                        id = R.id.previewContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                        if (frameLayout != null) {
                            id = R.id.totalFailure;
                            // Found as a plain View first, because the ID refers to the included
                            // section's root, which is then handed to TotalFailureBinding.bind.
                            View totalFailureView = ViewBindings.findChildViewById(root, id);
                            if (totalFailureView != null) {
                                // bind runs before the two text views are looked up, so any
                                // failure raised inside bind surfaces before a missing
                                // txtUploadFailedDesc or txtUploadFailedSubtitle would be
                                // reported.
                                TotalFailureBinding totalFailureBinding = TotalFailureBinding.bind(totalFailureView);
                                id = R.id.txtUploadFailedDesc;
                                IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                                if (incodeTextView != null) {
                                    id = R.id.txtUploadFailedSubtitle;
                                    IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                                    if (incodeTextView2 != null) {
                                        // Casting root requires a ConstraintLayout at the top of
                                        // the layout, or a ClassCastException is thrown here.
                                        return new ReferredToExecutiveBinding((ConstraintLayout) root, incodeButton, imageView, linearLayout, linearLayout2, frameLayout, totalFailureBinding, incodeTextView, incodeTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first absent view; for example, if previewContainer is missing, later IDs
        // such as totalFailure are never tried and the message names previewContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
