package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;

/** Binds the CURP confirmation step: the CURP field, its clear button, and the confirm and generate buttons. */
public final class ConfirmCurpBinding implements ViewBinding {
    public final ImageView clearButton;
    public final IncodeButton confirmButton;
    public final IncodeEditText curpEditText;
    public final IncodeButton generateButton;
    private final ConstraintLayout rootView;

    private ConfirmCurpBinding(ConstraintLayout rootView, ImageView clearButton, IncodeButton confirmButton,
            IncodeEditText curpEditText, IncodeButton generateButton) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.curpEditText = curpEditText;
        this.generateButton = generateButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ConfirmCurpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_confirm_curp, parent, false);
        int id = R.id.clearButton;
        ImageView clearButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (clearButton != null) {
            id = R.id.confirmButton;
            IncodeButton confirmButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
            if (confirmButton != null) {
                id = R.id.curpEditText;
                IncodeEditText curpEditText = (IncodeEditText) ViewBindings.findChildViewById(root, id);
                if (curpEditText != null) {
                    id = R.id.generateButton;
                    IncodeButton generateButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
                    if (generateButton != null) {
                        return new ConfirmCurpBinding((ConstraintLayout) root, clearButton, confirmButton, curpEditText,
                                generateButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
