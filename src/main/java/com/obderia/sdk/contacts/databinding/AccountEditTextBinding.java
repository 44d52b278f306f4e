/*
 * Inflates the R.layout.account_edit_text layout and keeps typed final references to its views, so
 * callers never search the hierarchy themselves. Both inflate overloads end in bind, which looks
 * up each required id under the root in a fixed order and throws on the first one it cannot find.
 * The constructor is private, so bind is the only way to get an instance. The root must be a
 * LinearLayout, and the same object is exposed twice, through getRoot and as llAccount.
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obderia.sdk.contacts.R;
import com.obderia.sdk.contacts.utils.ClearFocusEditText;

public final class AccountEditTextBinding implements ViewBinding {
    /**
     * Private, but reachable through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btnAdd;

    @NonNull
    public final AppCompatImageButton btnOptions;

    @NonNull
    public final ClearFocusEditText eTxtAccount;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final AppCompatTextView txtLabel;

    private AccountEditTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btnAdd, @NonNull AppCompatImageButton btnOptions,
            @NonNull ClearFocusEditText eTxtAccount, @NonNull AppCompatImageView imgIcon,
            @NonNull LinearLayout llAccount, @NonNull AppCompatTextView txtLabel) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnOptions = btnOptions;
        this.eTxtAccount = eTxtAccount;
        this.imgIcon = imgIcon;
        this.llAccount = llAccount;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent for layout params while
        // the adding happens below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.account_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountEditTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // that was not found. Example: btnAdd resolves but btnOptions does not, so id holds
        // R.id.btnOptions when control leaves the block.
        missingId: {
            id = R.id.btnAdd;
            AppCompatImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnOptions;
            AppCompatImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnOptions == null) {
                break missingId;
            }

            id = R.id.eTxtAccount;
            ClearFocusEditText eTxtAccount = ViewBindings.findChildViewById(rootView, id);
            if (eTxtAccount == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // No lookup here, because the root itself fills llAccount; id still holds
            // R.id.imgIcon, which is harmless since the next step reassigns it before any break. A
            // root that is not a LinearLayout throws ClassCastException.
            LinearLayout llAccount = (LinearLayout) rootView;

            id = R.id.txtLabel;
            AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            return new AccountEditTextBinding((LinearLayout) rootView, btnAdd, btnOptions,
                    eTxtAccount, imgIcon, llAccount, txtLabel);
        }
        // Reached only through a break; getResourceName turns the failing integer id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
