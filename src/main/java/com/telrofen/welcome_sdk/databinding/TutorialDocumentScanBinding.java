/*
 * Inflates the document-scan tutorial screen and binds its continue button, two images and title.
 * The static inflate method checks each of the four children in order and builds the binding only
 * when all exist; otherwise it throws, naming the first missing ID. Only btnContinue is exposed
 * publicly, and getRoot and getRootLayout return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TutorialDocumentScanBinding implements ViewBinding {
    /**
     * The same object is returned by both getRoot and getRootLayout; final, so it never changes
     * after construction.
     */
    private final ConstraintLayout rootView;
    public final IncodeButton btnContinue;
    private ImageView ivImage;
    private ImageView ivLogoTop;
    private IncodeTextView tvTitle;

    /**
     * imageView and imageView2 have the same type, so their order must match inflate: the first is
     * ivImage and the second is ivLogoTop.
     */
    private TutorialDocumentScanBinding(ConstraintLayout rootView, IncodeButton incodeButton, ImageView imageView, ImageView imageView2, IncodeTextView incodeTextView) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.ivImage = imageView;
        this.ivLogoTop = imageView2;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static TutorialDocumentScanBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns a detached tree, so the caller attaches
        // it.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.ivImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.ivLogoTop;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView2 != null) {
                    id = R.id.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                    if (incodeTextView != null) {
                        // Casting root assumes the top layout element is a ConstraintLayout;
                        // otherwise ClassCastException is thrown after all children were found.
                        return new TutorialDocumentScanBinding((ConstraintLayout) root, incodeButton, imageView, imageView2, incodeTextView);
                    }
                }
            }
        }
        // Since id is updated before each lookup, the message names the first missing view, for
        // example ivLogoTop if btnContinue and ivImage exist but it does not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
