package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

/** Binds the ID summary screen (ReferredToExecutiveActivity): its content, the included frame of both sides, and the confirm button. */
public final class LayoutBinding implements ViewBinding {
    public final IncodeButton confirmButton;
    public final FrameLayout contentView;
    public final IdSummaryFrameBinding frame;

    private final ConstraintLayout rootView;

    private LayoutBinding(ConstraintLayout rootView, IncodeButton confirmButton, FrameLayout contentView, IdSummaryFrameBinding frame) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.frame = frame;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_id_summary, null, false);
        int id = R.id.confirmButton;
        IncodeButton confirmButton = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.contentView;
            FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.frame;
                View frame = ViewBindings.findChildViewById(rootView, id);
                if (frame != null) {
                    return new LayoutBinding((ConstraintLayout) rootView, confirmButton, contentView, IdSummaryFrameBinding.bind(frame));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
