/*
 * Inflates the accept-video-selfie layout and keeps typed references to its button and two text
 * views. inflate looks up each required child in a fixed order. It builds the binding only when
 * every child is found, and otherwise throws an exception that names the first absent id. The root
 * comes back unattached, so the caller must add getRoot() to a window or parent itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class AcceptVideoSelfieBinding implements ViewBinding {
    public final IncodeButton btnAccept;
    /**
     * This field is private, but the view is still required: inflate throws if the layout has no
     * tvContent or tvTitle.
     */
    private IncodeTextView tvContent;
    private IncodeTextView tvTitle;

    private final ScrollView rootView;

    private AcceptVideoSelfieBinding(ScrollView scrollView, IncodeButton incodeButton, IncodeTextView incodeTextView, IncodeTextView incodeTextView2) {
        this.rootView = scrollView;
        this.btnAccept = incodeButton;
        this.tvContent = incodeTextView;
        this.tvTitle = incodeTextView2;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    public static AcceptVideoSelfieBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached and
        // without parent layout params, and the later cast assumes that root is a ScrollView.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, null, false);
        int id = R.id.btnAccept;
        IncodeButton btnAccept = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAccept != null) {
            id = R.id.tvContent;
            IncodeTextView tvContent = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tvTitle;
                IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new AcceptVideoSelfieBinding((ScrollView) rootView, btnAccept, tvContent, tvTitle);
                }
            }
        }
        // id holds the last id tried, so the message names the first missing view; for example, if
        // btnAccept is found and tvContent is absent, the text ends in ":id/tvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
