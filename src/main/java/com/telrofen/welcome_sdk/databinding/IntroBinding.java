/*
 * Inflates the intro screen and binds its continue button, data-protection view, module list and
 * title. The static inflate method checks the four children in a fixed order, and only if all are
 * present does it call the private constructor. A failed lookup throws with the name of the
 * missing view. Callers get the root through getRoot or getRootLayout, which return the same
 * object, and reach the button and the RecyclerView through public fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IntroBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    private DataProtectedView dataProtectedView;
    /**
     * Public, like btnContinue, so the caller can configure the list directly; the data-protected
     * view and the title are held privately.
     */
    public final RecyclerView rvIntroModulesItems;
    private final ConstraintLayout rootView;
    private IncodeTextView tvTitle;

    /**
     * The parameter order must match the order of the assignments below; the five parameters all
     * have distinct types, so a mix-up would not compile.
     */
    private IntroBinding(ConstraintLayout rootView, IncodeButton incodeButton, DataProtectedView dataProtectedView, RecyclerView recyclerView, IncodeTextView incodeTextView) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.dataProtectedView = dataProtectedView;
        this.rvIntroModulesItems = recyclerView;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static IntroBinding inflate(LayoutInflater layoutInflater) {
        // The detached root (null parent, attachToRoot false) must be attached by the caller, for
        // example through getRoot.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.dataProtectedView;
            DataProtectedView dataProtectedView = (DataProtectedView) ViewBindings.findChildViewById(root, id);
            if (dataProtectedView != null) {
                id = R.id.rvIntroModulesItems;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                    if (incodeTextView != null) {
                        // Casting root assumes the layout's top element is a ConstraintLayout; any
                        // other root type throws ClassCastException here, after all four children
                        // were already found.
                        return new IntroBinding((ConstraintLayout) root, incodeButton, dataProtectedView, recyclerView, incodeTextView);
                    }
                }
            }
        }
        // Reached when any lookup returns null; id is the one that failed, so with btnContinue and
        // dataProtectedView present but the list missing, the message names rvIntroModulesItems.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
