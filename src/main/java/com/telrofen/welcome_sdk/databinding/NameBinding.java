/*
 * Inflates the name-entry screen and binds its continue button, name input, separator and title.
 * The static inflate method checks these four children in order and returns a binding only when
 * all are present; otherwise it throws, naming the first missing one. The button and the input
 * field are public for callers. The separator and the title are held privately, and the root is
 * reachable through getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class NameBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    /**
     * Public so the caller can read the entered name or attach listeners; never null after
     * inflate.
     */
    public final IncodeEditText etName;
    private final ConstraintLayout rootView;
    private View separator;
    private IncodeTextView tvTitle;

    /**
     * The parameter order must match the argument order in inflate. The four child types differ,
     * so a mismatch would fail to compile.
     */
    private NameBinding(ConstraintLayout rootView, IncodeButton incodeButton, IncodeEditText incodeEditText, View view, IncodeTextView incodeTextView) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.etName = incodeEditText;
        this.separator = view;
        this.tvTitle = incodeTextView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static NameBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns a detached tree that the caller must
        // attach.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.etName;
            IncodeEditText incodeEditText = (IncodeEditText) ViewBindings.findChildViewById(root, id);
            if (incodeEditText != null) {
                id = R.id.separator;
                // The separator is matched as a plain View with no cast, so only its presence is
                // checked, not its type.
                View separatorView = ViewBindings.findChildViewById(root, id);
                if (separatorView != null) {
                    id = R.id.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                    if (incodeTextView != null) {
                        // The cast assumes the layout's root element is a ConstraintLayout;
                        // otherwise ClassCastException is thrown after all lookups succeed.
                        return new NameBinding((ConstraintLayout) root, incodeButton, incodeEditText, separatorView, incodeTextView);
                    }
                }
            }
        }
        // id holds the ID being looked up when the chain stopped, so a layout lacking etName
        // yields a message naming etName even though btnContinue was found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
