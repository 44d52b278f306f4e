/*
 * Inflates the geolocation layout and binds a continue button, two images, two constraint Groups,
 * a progress bar and three text views. inflate resolves nine children in sequence under a
 * ConstraintLayout root. It constructs the binding only when every one of them exists, and
 * otherwise throws with the first missing id. The two Group fields give the caller one handle each
 * for the location-enabled and location-disabled sets of views, and the caller attaches getRoot()
 * itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GeolocationBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    public final ImageView ivLocation;
    /**
     * ivLogoTop and tvLocationEnabledLabel are private, but both are still required in the layout
     * for inflate to succeed.
     */
    private ImageView ivLogoTop;
    public final Group locationDisabledGroup;
    public final Group locationEnabledGroup;
    public final ProgressBar progressBar;
    public final IncodeTextView tvLocationDisabledLabel;
    private IncodeTextView tvLocationEnabledLabel;
    public final IncodeTextView tvLocationValue;

    private final ConstraintLayout rootView;

    /**
     * Same-typed parameters are matched by position: imageView becomes ivLocation and imageView2
     * becomes ivLogoTop; group becomes locationDisabledGroup and group2 becomes
     * locationEnabledGroup; the three text views go to the disabled label, the enabled label and
     * the value, in that order.
     */
    private GeolocationBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, ImageView imageView, ImageView imageView2, Group group, Group group2, ProgressBar progressBar, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3) {
        this.rootView = constraintLayout;
        this.btnContinue = incodeButton;
        this.ivLocation = imageView;
        this.ivLogoTop = imageView2;
        this.locationDisabledGroup = group;
        this.locationEnabledGroup = group2;
        this.progressBar = progressBar;
        this.tvLocationDisabledLabel = incodeTextView;
        this.tvLocationEnabledLabel = incodeTextView2;
        this.tvLocationValue = incodeTextView3;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static GeolocationBinding inflate(LayoutInflater inflater) {
        // Inflation uses a null parent and attachToRoot false, so the returned root is detached
        // and has no parent layout params applied.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ivLocation;
            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocation != null) {
                id = R.id.ivLogoTop;
                ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivLogoTop != null) {
                    id = R.id.locationDisabledGroup;
                    // A Group is looked up like any other child, so it must carry its own id in
                    // the layout; otherwise inflate throws even if the views it references are
                    // present.
                    Group locationDisabledGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (locationDisabledGroup != null) {
                        id = R.id.locationEnabledGroup;
                        Group locationEnabledGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (locationEnabledGroup != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.tvLocationDisabledLabel;
                                IncodeTextView tvLocationDisabledLabel = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLocationDisabledLabel != null) {
                                    id = R.id.tvLocationEnabledLabel;
                                    IncodeTextView tvLocationEnabledLabel = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvLocationEnabledLabel != null) {
                                        id = R.id.tvLocationValue;
                                        IncodeTextView tvLocationValue = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLocationValue != null) {
                                            // The argument order here must follow the
                                            // constructor's positional mapping, because passing
                                            // the two Groups or two ImageViews in swapped order
                                            // would compile.
                                            return new GeolocationBinding((ConstraintLayout) rootView, btnContinue, ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar, tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first lookup that returned null; for example, if
        // locationEnabledGroup is absent, it ends in ":id/locationEnabledGroup", even when later
        // views such as progressBar exist.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
