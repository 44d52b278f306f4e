/*
 * Holds typed references to one clarification list item: a card root with two dividers, two
 * guidelines and six text views. inflate builds the item layout, then bind finds every child by id
 * in a fixed order. bind returns the holder only when all ten views are found; otherwise it throws
 * a NullPointerException naming the first missing id. Because of this, adding, renaming or
 * removing an id in the layout means changing the lookups, the fields and the constructor
 * together.
 */
package com.zensavan.claro.pay.clarification_claro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.clarification_claro.R;

public final class ItemClarificationsHelpBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;


    /**
     * Typed as plain View, so any view class in the layout matches this id.
     */
    @NonNull
    public final View dividerCardOne;


    @NonNull
    public final View dividerCardTwo;


    /**
     * Held as Guideline; the generic lookup casts to it, so a different view type under this id
     * fails with ClassCastException.
     */
    @NonNull
    public final Guideline guideline2;


    @NonNull
    public final Guideline guideline4;


    @NonNull
    public final AppCompatTextView lblNoAuthorization;


    @NonNull
    public final AppCompatTextView lblStatus;


    @NonNull
    public final AppCompatTextView tvCommerce;


    @NonNull
    public final AppCompatTextView tvDateClarificationHelp;


    @NonNull
    public final AppCompatTextView tvNumberAuthorization;


    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * The argument order must match the call at the end of bind, since most parameters share a
     * type and a swapped pair would still compile.
     */
    private ItemClarificationsHelpBinding(@NonNull CardView rootView, @NonNull View dividerCardOne, @NonNull View dividerCardTwo, @NonNull Guideline guideline2, @NonNull Guideline guideline4, @NonNull AppCompatTextView lblNoAuthorization, @NonNull AppCompatTextView lblStatus, @NonNull AppCompatTextView tvCommerce, @NonNull AppCompatTextView tvDateClarificationHelp, @NonNull AppCompatTextView tvNumberAuthorization, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.dividerCardOne = dividerCardOne;
        this.dividerCardTwo = dividerCardTwo;
        this.guideline2 = guideline2;
        this.guideline4 = guideline4;
        this.lblNoAuthorization = lblNoAuthorization;
        this.lblStatus = lblStatus;
        this.tvCommerce = tvCommerce;
        this.tvDateClarificationHelp = tvDateClarificationHelp;
        this.tvNumberAuthorization = tvNumberAuthorization;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClarificationsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the item gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClarificationsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; the view is attached by addView below
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_clarifications_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClarificationsHelpBinding bind(@NonNull View rootView) {

        int id;
        // The lookups run in field order and stop at the first failure; if dividerCardOne and
        // tvStatus are both missing, only dividerCardOne is reported.
        missingId: {
            id = R.id.dividerCardOne;
            // findChildViewById searches the children under rootView, returning null when the id
            // is absent instead of throwing.
            View dividerCardOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerCardOne == null) {
                break missingId;
            }

            id = R.id.dividerCardTwo;
            View dividerCardTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerCardTwo == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.lblNoAuthorization;
            AppCompatTextView lblNoAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (lblNoAuthorization == null) {
                break missingId;
            }

            id = R.id.lblStatus;
            AppCompatTextView lblStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblStatus == null) {
                break missingId;
            }

            id = R.id.tvCommerce;
            AppCompatTextView tvCommerce = ViewBindings.findChildViewById(rootView, id);
            if (tvCommerce == null) {
                break missingId;
            }

            id = R.id.tvDateClarificationHelp;
            AppCompatTextView tvDateClarificationHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvDateClarificationHelp == null) {
                break missingId;
            }

            id = R.id.tvNumberAuthorization;
            AppCompatTextView tvNumberAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberAuthorization == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast requires the item layout's
            // root to be a CardView.
            return new ItemClarificationsHelpBinding((CardView) rootView, dividerCardOne,
                    dividerCardTwo, guideline2, guideline4, lblNoAuthorization, lblStatus,
                    tvCommerce, tvDateClarificationHelp, tvNumberAuthorization, tvStatus);
        }
        // id still holds the id whose lookup failed, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException carrying the resource name, so the item layout that
        // doesn't match can be found from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
