package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** The included frame of the ID summary: each side's photo, its frame, and its status icon and text. */
public final class IdSummaryFrameBinding implements ViewBinding {
    public final ImageView frontImage;
    public final View frontFrame;
    public final ImageView frontStatusIcon;
    public final IncodeTextView frontStatusText;
    public final ImageView backImage;
    public final View backFrame;
    public final ImageView backStatusIcon;
    public final IncodeTextView backStatusText;

    private final ConstraintLayout rootView;

    private IdSummaryFrameBinding(ConstraintLayout rootView, ImageView frontImage, View frontFrame, ImageView frontStatusIcon,
            IncodeTextView frontStatusText, ImageView backImage, View backFrame, ImageView backStatusIcon, IncodeTextView backStatusText) {
        this.rootView = rootView;
        this.frontImage = frontImage;
        this.frontFrame = frontFrame;
        this.frontStatusIcon = frontStatusIcon;
        this.frontStatusText = frontStatusText;
        this.backImage = backImage;
        this.backFrame = backFrame;
        this.backStatusIcon = backStatusIcon;
        this.backStatusText = backStatusText;
    }

    public static IdSummaryFrameBinding bind(View rootView) {
        int[] ids = {R.id.frontImage, R.id.frontFrame, R.id.frontStatusIcon, R.id.frontStatusText,
                R.id.backImage, R.id.backFrame, R.id.backStatusIcon, R.id.backStatusText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new IdSummaryFrameBinding((ConstraintLayout) rootView, (ImageView) views[0], views[1], (ImageView) views[2],
                (IncodeTextView) views[3], (ImageView) views[4], views[5], (ImageView) views[6], (IncodeTextView) views[7]);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
