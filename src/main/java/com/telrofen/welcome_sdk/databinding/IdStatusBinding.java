/*
 * Wraps an already existing view tree that shows front and back ID status, and exposes two
 * containers, two previews, two failure icons and two failure texts. Unlike the inflating
 * bindings, bind performs no inflation: it receives a root the caller already owns, finds eight
 * required children beneath it, and returns a binding over that same root. If a child is missing,
 * it throws a NullPointerException naming the first absent id. The root must be a
 * ConstraintLayout, or the final cast fails.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Every bound view is public and final, so callers read the front and back elements directly from
 * the fields.
 */
public final class IdStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout backIdStatusContainer;
    public final LinearLayout frontIdStatusContainer;
    public final ImageView previewIdBack;
    public final ImageView previewIdFront;
    public final ImageView totalFailureBackIdStatusIcon;
    public final ImageView totalFailureFrontIdStatusIcon;
    public final IncodeTextView tvTotalFailureBackIdStatus;
    public final IncodeTextView tvTotalFailureFrontIdStatus;

    /**
     * The parameters are named after the fields they fill, so the constructor's assignment order
     * does not matter, but the call in bind must still pass arguments in this declared order.
     */
    private IdStatusBinding(ConstraintLayout rootView, LinearLayout backIdStatusContainer, LinearLayout frontIdStatusContainer, ImageView previewIdBack, ImageView previewIdFront, ImageView totalFailureBackIdStatusIcon, ImageView totalFailureFrontIdStatusIcon, IncodeTextView tvTotalFailureBackIdStatus, IncodeTextView tvTotalFailureFrontIdStatus) {
        this.rootView = rootView;
        this.backIdStatusContainer = backIdStatusContainer;
        this.frontIdStatusContainer = frontIdStatusContainer;
        this.previewIdBack = previewIdBack;
        this.previewIdFront = previewIdFront;
        this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
        this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
        this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
        this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
    }

    /**
     * The given rootView is not changed or reparented; the caller keeps it where it already sits,
     * for example as a view inflated elsewhere or as part of a larger layout.
     */
    public static IdStatusBinding bind(View rootView) {
        int id = R.id.backIdStatusContainer;
        // Each lookup searches the descendants of rootView, so these ids must sit inside the
        // passed tree; a view with the same id elsewhere on the screen is not found.
        LinearLayout backIdStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (backIdStatusContainer != null) {
            id = R.id.frontIdStatusContainer;
            LinearLayout frontIdStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frontIdStatusContainer != null) {
                id = R.id.previewIdBack;
                ImageView previewIdBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (previewIdBack != null) {
                    id = R.id.previewIdFront;
                    ImageView previewIdFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (previewIdFront != null) {
                        id = R.id.totalFailureBackIdStatusIcon;
                        ImageView totalFailureBackIdStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (totalFailureBackIdStatusIcon != null) {
                            id = R.id.totalFailureFrontIdStatusIcon;
                            ImageView totalFailureFrontIdStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (totalFailureFrontIdStatusIcon != null) {
                                id = R.id.tvTotalFailureBackIdStatus;
                                IncodeTextView tvTotalFailureBackIdStatus = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTotalFailureBackIdStatus != null) {
                                    id = R.id.tvTotalFailureFrontIdStatus;
                                    IncodeTextView tvTotalFailureFrontIdStatus = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTotalFailureFrontIdStatus != null) {
                                        // The cast requires the passed root itself to be a
                                        // ConstraintLayout; a different container holding all
                                        // eight children still throws a ClassCastException.
                                        return new IdStatusBinding((ConstraintLayout) rootView, backIdStatusContainer, frontIdStatusContainer, previewIdBack, previewIdFront, totalFailureBackIdStatusIcon, totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus, tvTotalFailureFrontIdStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The last assigned id is the first one that failed; for example, with both containers and
        // both previews found and the back failure icon missing, the message ends in
        // ":id/totalFailureBackIdStatusIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
