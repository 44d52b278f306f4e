/*
 * Holds the views of the manu_layout_notifications layout: a ConstraintLayout root, a count text
 * view, an icon and two guidelines. Both inflate methods end in bind, which looks up each child by
 * id. It builds the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.zensavan.claro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.R;

public final class ManuLayoutNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final Guideline horizontalGuide;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final Guideline verticalGuide;

    private ManuLayoutNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView count, @NonNull Guideline horizontalGuide,
            @NonNull ImageView imgIcon, @NonNull Guideline verticalGuide) {
        this.rootView = rootView;
        this.count = count;
        this.horizontalGuide = horizontalGuide;
        this.imgIcon = imgIcon;
        this.verticalGuide = verticalGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root.
     */
    @NonNull
    public static ManuLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManuLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind runs on the detached root. When
        // attachToParent is true the view is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.manu_layout_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManuLayoutNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block leaves
        // id at the first view not found. For example, a missing imgIcon yields a message with the
        // resource name of R.id.imgIcon.
        missingId: {
            id = R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.horizontalGuide;
            Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuide == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.verticalGuide;
            Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuide == null) {
                break missingId;
            }

            // Casting rootView requires the root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ManuLayoutNotificationsBinding((ConstraintLayout) rootView, count,
                    horizontalGuide, imgIcon, verticalGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
