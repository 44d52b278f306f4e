/*
 * Resolves the item_correspondents layout into typed handles for an image view, a text view
 * (seeDetails) and an inner container, while the root ConstraintLayout stays private behind
 * getRoot. Callers either inflate through an overload or bind an existing view. Both paths end in
 * bind, which checks each required child and fails at the first one that is absent.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;

public final class ItemCorrespondentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate child ConstraintLayout found by id. It is not the same object as rootView, which
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView correspondentImg;

    @NonNull
    public final AppCompatTextView seeDetails;

    private ItemCorrespondentsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout container, @NonNull AppCompatImageView correspondentImg,
                                      @NonNull AppCompatTextView seeDetails) {
        this.rootView = rootView;
        this.container = container;
        this.correspondentImg = correspondentImg;
        this.seeDetails = seeDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorrespondentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root element's layout attributes, so the root
        // gets default params until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorrespondentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_correspondents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorrespondentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first missing id wins. If both correspondentImg and seeDetails were absent, the
        // exception names correspondentImg because it is checked earlier.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.correspondentImg;
            AppCompatImageView correspondentImg = ViewBindings.findChildViewById(rootView, id);
            if (correspondentImg == null) {
                break missingId;
            }

            id = R.id.seeDetails;
            AppCompatTextView seeDetails = ViewBindings.findChildViewById(rootView, id);
            if (seeDetails == null) {
                break missingId;
            }

            return new ItemCorrespondentsBinding((ConstraintLayout) rootView, container, correspondentImg,
                    seeDetails);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
