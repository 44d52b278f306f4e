/*
 * Inflates the ID-type chooser screen and holds typed references to its two buttons and its title
 * view. The static inflate method is the only way to build an instance. It looks up each required
 * child in a fixed order and either returns a binding whose fields are all non-null or throws,
 * naming the first view it could not find. getRoot and getRootLayout return the same root object,
 * typed as a View and as a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdTypeChooserBinding implements ViewBinding {
    public final IncodeButton btnID;
    public final IncodeButton btnPassport;
    private final ConstraintLayout rootView;
    private IncodeTextView tvTitle;

    /**
     * Private, so every instance comes from inflate with all three children already checked for
     * null.
     */
    private IdTypeChooserBinding(ConstraintLayout rootView, IncodeButton incodeButton, IncodeButton incodeButton2, IncodeTextView incodeTextView) {
        this.rootView = rootView;
        this.btnID = incodeButton;
        this.btnPassport = incodeButton2;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static IdTypeChooserBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its own
        // layout_ attributes are not applied, so the caller must attach getRoot itself.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
        int id = R.id.btnID;
        // findChildViewById searches beneath root rather than matching root itself, and a view of
        // the wrong type fails at this cast with a ClassCastException rather than the
        // NullPointerException below.
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.btnPassport;
            IncodeButton incodeButton2 = (IncodeButton) ViewBindings.findChildViewById(root, id);
            if (incodeButton2 != null) {
                id = R.id.tvTitle;
                IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                if (incodeTextView != null) {
                    return new IdTypeChooserBinding((ConstraintLayout) root, incodeButton, incodeButton2, incodeTextView);
                }
            }
        }
        // id still holds the last ID tried, so the message names the first missing view: if btnID
        // is found but btnPassport is not, it reports the resource name of btnPassport.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
