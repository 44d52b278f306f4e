/*
 * Inflates the address-statement source selection screen and binds its continue button, two images
 * and three text views. The static inflate method looks up the six children in a fixed order and
 * either builds a fully populated binding through the private constructor or throws, naming the
 * first missing view. Only btnContinue is public; the other children are held privately. getRoot
 * and getRootLayout both return the same ConstraintLayout.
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

public final class SelectAddressStatementSourceBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private ImageView ivImage;
    private ImageView ivLogoTop;
    private final ConstraintLayout rootView;
    private IncodeTextView tvBottom;
    private IncodeTextView tvSubtitle1;
    private IncodeTextView tvTitle;

    /**
     * Two ImageViews and three IncodeTextViews share types, so positions carry the mapping:
     * imageView is ivImage, imageView2 is ivLogoTop, and the three text views are tvBottom,
     * tvSubtitle1 and tvTitle in that order. A swap would compile silently.
     */
    private SelectAddressStatementSourceBinding(ConstraintLayout rootView, IncodeButton incodeButton, ImageView imageView, ImageView imageView2, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.ivImage = imageView;
        this.ivLogoTop = imageView2;
        this.tvBottom = incodeTextView;
        this.tvSubtitle1 = incodeTextView2;
        this.tvTitle = incodeTextView3;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static SelectAddressStatementSourceBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.ivImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.ivLogoTop;
                // Each cast requires the layout's view to match the declared class, otherwise
                // ClassCastException is thrown instead of the missing-view error.
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView2 != null) {
                    id = R.id.tvBottom;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                    if (incodeTextView != null) {
                        id = R.id.tvSubtitle1;
                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                        if (incodeTextView2 != null) {
                            id = R.id.tvTitle;
                            IncodeTextView incodeTextView3 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                            if (incodeTextView3 != null) {
                                // The arguments follow the lookup order, which is also the
                                // constructor's parameter order; reordering one without the other
                                // misassigns same-typed views.
                                return new SelectAddressStatementSourceBinding((ConstraintLayout) root, incodeButton, imageView, imageView2, incodeTextView, incodeTextView2, incodeTextView3);
                            }
                        }
                    }
                }
            }
        }
        // id names the view that was not found; for example, if only tvSubtitle1 is absent, the
        // message names it even though tvTitle was never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
