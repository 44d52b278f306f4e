/*
 * Inflates R.layout.save_contact_dialog, whose root is a ConstraintLayout, and binds seven
 * children: three text views, an image view in btnClose, an AppCompatButton in btnOk, an
 * AppCompatEditText in etAlias and a LinearLayout. inflate builds the view and hands it to bind.
 * bind resolves every child in a fixed order and throws on the first missing one, so a returned
 * binding never holds a null view.
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obderia.sdk.contacts.R;

public final class SaveContactDialogBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Declared as AppCompatImageView, so the view under R.id.btnClose must be an
     * AppCompatImageView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final AppCompatEditText etAlias;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final AppCompatTextView tvAccountNumber;

    @NonNull
    public final AppCompatTextView txtToLabelType;

    /**
     * Private: bind is the only caller, and it passes views it has already found.
     */
    private SaveContactDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatButton btnOk, @NonNull AppCompatEditText etAlias,
            @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView tvAccountNumber,
            @NonNull AppCompatTextView txtToLabelType) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.etAlias = etAlias;
        this.linearLayout2 = linearLayout2;
        this.tvAccountNumber = tvAccountNumber;
        this.txtToLabelType = txtToLabelType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the binding of a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveContactDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added to parent only by the explicit
        // call below, which fails on a null parent.
        View root = inflater.inflate(R.layout.save_contact_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveContactDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each search keeps the failure path accurate. Example: if etAlias is
        // missing, btnClose and btnOk have resolved and id equals R.id.etAlias when the block is
        // left.
        missingId: {
            // Lookups follow the order of the fields, and the first failure ends the search, so
            // later ids are never checked.
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnOk;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.etAlias;
            AppCompatEditText etAlias = ViewBindings.findChildViewById(rootView, id);
            if (etAlias == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.txtToLabelType;
            AppCompatTextView txtToLabelType = ViewBindings.findChildViewById(rootView, id);
            if (txtToLabelType == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the layout root is of another
            // type, even when every child was found.
            return new SaveContactDialogBinding((ConstraintLayout) rootView, appCompatTextView,
                    btnClose, btnOk, etAlias, linearLayout2, tvAccountNumber, txtToLabelType);
        }
        // Turns the integer id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
