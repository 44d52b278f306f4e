/*
 * Inflates the review-photo layout and binds a continue button, a retry button, two guidelines,
 * the photo and a title with a subtitle. inflate resolves seven children in order and throws on
 * the first one missing. Several field names differ from the layout ids they come from, so code
 * that matches fields to XML must go through the mapping in inflate rather than the names. The
 * caller attaches the returned root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ReviewPhotoBinding implements ViewBinding {
    /**
     * continueButton is filled from id btnContinue, and retryButton from id btnScanAgain.
     */
    public final IncodeButton continueButton;
    public final IncodeButton retryButton;
    /**
     * The two Guidelines are private, but both must be present in the layout, or inflate throws.
     */
    private Guideline buttonsGuideline;
    private Guideline guideline2;
    /**
     * photo is filled from the view whose id is imageView.
     */
    public final ImageView photo;
    private IncodeTextView subtitle;
    private IncodeTextView title;

    private final ConstraintLayout rootView;

    /**
     * incodeButton becomes continueButton and incodeButton2 becomes retryButton; incodeTextView
     * becomes subtitle and incodeTextView2 becomes title; guideline becomes buttonsGuideline; all
     * of these are matched by position.
     */
    private ReviewPhotoBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeButton incodeButton2, Guideline guideline, Guideline guideline2, ImageView imageView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = constraintLayout;
        this.continueButton = incodeButton;
        this.retryButton = incodeButton2;
        this.buttonsGuideline = guideline;
        this.guideline2 = guideline2;
        this.photo = imageView;
        this.subtitle = incodeTextView;
        this.title = incodeTextView2;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ReviewPhotoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, which is later cast to
        // ConstraintLayout.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            // The retry button is looked up under btnScanAgain, so renaming that id in the layout
            // makes inflate throw even though the field is called retryButton.
            id = R.id.btnScanAgain;
            IncodeButton btnScanAgain = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnScanAgain != null) {
                id = R.id.buttonsGuideline;
                Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (buttonsGuideline != null) {
                    id = R.id.guideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline2 != null) {
                        id = R.id.imageView;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.subtitle;
                            IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = R.id.title;
                                IncodeTextView title = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // Argument order must match the constructor: continue before
                                    // retry and subtitle before title, because same-typed pairs
                                    // swapped here would compile and bind the wrong views.
                                    return new ReviewPhotoBinding((ConstraintLayout) rootView, btnContinue, btnScanAgain, buttonsGuideline, guideline2, imageView, subtitle, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the layout id, not the field name; for example, a missing photo is
        // reported as ":id/imageView".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
