/*
 * Inflates R.layout.fragment_contact_detail, whose root is a CoordinatorLayout, and holds ten
 * typed references to views inside it, among them the custom AccountEditText in eTxtPhone. Callers
 * go through inflate or bind, and both end in bind. bind resolves the ids one at a time in a fixed
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. Every field is final and non-null once constructed, so code that reads the fields needs no
 * null checks.
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obderia.sdk.contacts.R;
import com.obderia.sdk.contacts.ui.custom.AccountEditText;

public final class FragmentContactDetailBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, which returns it already typed as
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CardView cvPhoneContainer;

    @NonNull
    public final AccountEditText eTxtPhone;

    @NonNull
    public final LinearLayout favoritesWrapper;

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final AppCompatImageView imgFavorite;

    @NonNull
    public final LinearLayout inviteWrapper;

    @NonNull
    public final LinearLayout sendMoneyWrapper;

    @NonNull
    public final AppCompatTextView txtButton;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtPhoto;

    /**
     * Private, so every instance comes from bind, which passes only views it has already checked
     * for null.
     */
    private FragmentContactDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CardView cvPhoneContainer, @NonNull AccountEditText eTxtPhone,
            @NonNull LinearLayout favoritesWrapper, @NonNull AppCompatImageView imageButton,
            @NonNull AppCompatImageView imgFavorite, @NonNull LinearLayout inviteWrapper,
            @NonNull LinearLayout sendMoneyWrapper, @NonNull AppCompatTextView txtButton,
            @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPhoto) {
        this.rootView = rootView;
        this.cvPhoneContainer = cvPhoneContainer;
        this.eTxtPhone = eTxtPhone;
        this.favoritesWrapper = favoritesWrapper;
        this.imageButton = imageButton;
        this.imgFavorite = imgFavorite;
        this.inviteWrapper = inviteWrapper;
        this.sendMoneyWrapper = sendMoneyWrapper;
        this.txtButton = txtButton;
        this.txtName = txtName;
        this.txtPhoto = txtPhoto;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater never adds the view itself; the explicit
        // addView below does it, and it fails on a null parent.
        View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each search, the code after the block always knows which lookup
        // failed. Example: every lookup through imgFavorite succeeds but inviteWrapper is absent,
        // so the break leaves id equal to R.id.inviteWrapper and the message names that entry.
        missingId: {
            // The layout id is cv_phone_container while the field is cvPhoneContainer; renaming
            // the id in the layout means changing this reference too.
            id = R.id.cv_phone_container;
            CardView cvPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvPhoneContainer == null) {
                break missingId;
            }

            id = R.id.eTxtPhone;
            // findChildViewById is generic, so assigning to AccountEditText casts the result; a
            // view of another class under this id throws ClassCastException instead of returning
            // null.
            AccountEditText eTxtPhone = ViewBindings.findChildViewById(rootView, id);
            if (eTxtPhone == null) {
                break missingId;
            }

            id = R.id.favoritesWrapper;
            LinearLayout favoritesWrapper = ViewBindings.findChildViewById(rootView, id);
            if (favoritesWrapper == null) {
                break missingId;
            }

            id = R.id.imageButton;
            AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.imgFavorite;
            AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imgFavorite == null) {
                break missingId;
            }

            id = R.id.inviteWrapper;
            LinearLayout inviteWrapper = ViewBindings.findChildViewById(rootView, id);
            if (inviteWrapper == null) {
                break missingId;
            }

            id = R.id.sendMoneyWrapper;
            LinearLayout sendMoneyWrapper = ViewBindings.findChildViewById(rootView, id);
            if (sendMoneyWrapper == null) {
                break missingId;
            }

            id = R.id.txtButton;
            AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
            if (txtButton == null) {
                break missingId;
            }

            id = R.id.txtName;
            AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPhoto;
            AppCompatTextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoto == null) {
                break missingId;
            }

            // The cast assumes a CoordinatorLayout root; the constructor then stores each
            // reference without any further checks.
            return new FragmentContactDetailBinding((CoordinatorLayout) rootView, cvPhoneContainer,
                    eTxtPhone, favoritesWrapper, imageButton, imgFavorite, inviteWrapper,
                    sendMoneyWrapper, txtButton, txtName, txtPhoto);
        }
        // The id is turned into its resource name here, so the exception shows a readable id
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
