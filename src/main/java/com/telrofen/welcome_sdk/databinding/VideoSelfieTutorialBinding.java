package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;

/** Holds the video selfie tutorial views: its animation and the continue button shown when it is over. */
public final class VideoSelfieTutorialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final IncodeLottieAnimationView animationView;
    public final IncodeButton continueButton;

    private VideoSelfieTutorialBinding(LinearLayout rootView, IncodeLottieAnimationView animationView,
            IncodeButton continueButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoSelfieTutorialBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_video_selfie_tutorial, null, false);
        int id = R.id.animationView;
        IncodeLottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
        if (animationView != null) {
            id = R.id.continueButton;
            IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
            if (continueButton != null) {
                return new VideoSelfieTutorialBinding((LinearLayout) root, animationView, continueButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
