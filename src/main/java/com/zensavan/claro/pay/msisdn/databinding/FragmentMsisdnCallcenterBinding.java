/*
 * Binds the views of the fragment_msisdn_callcenter layout into one holder. The inflate overloads
 * build the view tree and pass its root to bind, which checks six child views by id and fails on
 * the first one that is absent. The root serves twice: as the private rootView returned by getRoot
 * and as the public clMsisdnCallcenter field, so both refer to the same ConstraintLayout. Nothing
 * here sets an adapter on the numberList RecyclerView.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.msisdn.R;

public final class FragmentMsisdnCallcenterBinding implements ViewBinding {

    public final ImageView blocklogo;
    /**
     * Same object as getRoot(), because bind passes the cast root for both.
     */
    public final ConstraintLayout clMsisdnCallcenter;
    public final AppCompatTextView lblDescriptionInfo;
    public final AppCompatTextView lblDescriptionInfoBottom;
    @NonNull
    public final RecyclerView numberList;
    public final AppCompatTextView tvTitleRecover;
    public final AppCompatTextView tvTitleRecoverInformation;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMsisdnCallcenterBinding(@NonNull ConstraintLayout rootView, ImageView blocklogo,
        ConstraintLayout clMsisdnCallcenter,
        AppCompatTextView lblDescriptionInfo,
        AppCompatTextView lblDescriptionInfoBottom, @NonNull RecyclerView numberList,
        AppCompatTextView tvTitleRecover,
        AppCompatTextView tvTitleRecoverInformation) {
        this.rootView = rootView;
        this.blocklogo = blocklogo;
        this.clMsisdnCallcenter = clMsisdnCallcenter;
        this.lblDescriptionInfo = lblDescriptionInfo;
        this.lblDescriptionInfoBottom = lblDescriptionInfoBottom;
        this.numberList = numberList;
        this.tvTitleRecover = tvTitleRecover;
        this.tvTitleRecoverInformation = tvTitleRecoverInformation;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMsisdnCallcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsisdnCallcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when requested, is done by the
        // addView below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_msisdn_callcenter, parent, false);
        // A null parent together with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsisdnCallcenterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // The first view not found ends the block, and the id assigned just before that lookup is
        // the one put into the exception message.
        missingId:
        {
            id = R.id.blocklogo;
            ImageView blocklogo = ViewBindings.findChildViewById(rootView, id);
            if (blocklogo == null) {
                break missingId;
            }

            // No lookup is needed for the root itself. The cast both fills clMsisdnCallcenter and
            // throws ClassCastException if the root is another type. It runs after the blocklogo
            // check, so a missing blocklogo is reported before a wrong root type.
            ConstraintLayout clMsisdnCallcenter = (ConstraintLayout) rootView;

            id = R.id.lblDescriptionInfo;
            AppCompatTextView lblDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblDescriptionInfo == null) {
                break missingId;
            }

            id = R.id.lblDescriptionInfoBottom;
            AppCompatTextView lblDescriptionInfoBottom = ViewBindings.findChildViewById(rootView, id);
            if (lblDescriptionInfoBottom == null) {
                break missingId;
            }

            id = R.id.numberList;
            RecyclerView numberList = ViewBindings.findChildViewById(rootView, id);
            if (numberList == null) {
                break missingId;
            }

            id = R.id.tvTitleRecover;
            AppCompatTextView tvTitleRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecover == null) {
                break missingId;
            }

            id = R.id.tvTitleRecoverInformation;
            AppCompatTextView tvTitleRecoverInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecoverInformation == null) {
                break missingId;
            }

            // The same root object is passed as rootView and again as the clMsisdnCallcenter
            // field.
            return new FragmentMsisdnCallcenterBinding(clMsisdnCallcenter, blocklogo, clMsisdnCallcenter,
                lblDescriptionInfo, lblDescriptionInfoBottom, numberList, tvTitleRecover,
                tvTitleRecoverInformation);
        }
        // Resolves the failing id to its package-qualified resource name, for example one ending
        // in id/numberList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
