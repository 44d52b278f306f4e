/*
 * Declares the binding for the send-money confirmation layout. It holds one final reference per
 * exposed view and a @Bindable SendMoneyViewModel slot whose setter a subclass must supply.
 * Callers obtain an instance through the static inflate or bind factories. All of them target
 * fragment_send_money_confirm and use the default DataBindingComponent unless one is passed in.
 */
package com.obderia.sdk.sendmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.sendmoney.R;
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel;
import com.obderia.sdk.utils.TicketLayout;

/**
 * After construction, views are reached directly through these public final fields, and none can
 * be reassigned.
 */
public abstract class FragmentSendMoneyConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addresseeWrapper;
    @NonNull
    public final LinearLayout amountWrapper;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatImageView cardMethod;
    @NonNull
    public final LinearLayout conceptWrapper;
    @NonNull
    public final TicketLayout containerTicket;
    @NonNull
    public final AppCompatTextView eTxtConcept;
    @NonNull
    public final AppCompatImageView ivPayMethodIconConfirm;
    @NonNull
    public final LinearLayout llNumericReference;
    @NonNull
    public final ConstraintLayout mainWrapper;
    @NonNull
    public final LinearLayout payMethodWrapper;
    @NonNull
    public final LinearLayout ticketWrapper;
    @NonNull
    public final AppCompatTextView tvEditData;
    @NonNull
    public final AppCompatTextView tvNumericReference;
    @NonNull
    public final AppCompatTextView tvOriginMsj;
    @NonNull
    public final AppCompatTextView txtAccount;
    @NonNull
    public final AppCompatTextView txtAddresseeLabel;
    @NonNull
    public final AppCompatTextView txtAmount;
    @NonNull
    public final AppCompatTextView txtAmountLabel;
    @NonNull
    public final AppCompatTextView txtBank;
    @NonNull
    public final AppCompatTextView txtConceptLabel;
    @NonNull
    public final AppCompatTextView txtPayMethodLabel;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView txtToLabelType;
    /**
     * Backing field for the layout variable viewmodel, read and written through getViewmodel and
     * setViewmodel; the form binding instead uses the setViewModel spelling.
     */
    @Bindable
    protected SendMoneyViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * slots the subclass registers. The views arrive in the order the subclass casts them from its
     * mapped array and are stored unchanged.
     */
    protected FragmentSendMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addresseeWrapper, LinearLayout amountWrapper, AppCompatButton btnContinue,
        AppCompatImageView cardMethod, LinearLayout conceptWrapper, TicketLayout containerTicket,
        AppCompatTextView eTxtConcept, AppCompatImageView ivPayMethodIconConfirm,
        LinearLayout llNumericReference, ConstraintLayout mainWrapper, LinearLayout payMethodWrapper,
        LinearLayout ticketWrapper, AppCompatTextView tvEditData, AppCompatTextView tvNumericReference,
        AppCompatTextView tvOriginMsj, AppCompatTextView txtAccount, AppCompatTextView txtAddresseeLabel,
        AppCompatTextView txtAmount, AppCompatTextView txtAmountLabel, AppCompatTextView txtBank,
        AppCompatTextView txtConceptLabel, AppCompatTextView txtPayMethodLabel,
        AppCompatTextView txtTitle, AppCompatTextView txtToLabelType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addresseeWrapper = addresseeWrapper;
        this.amountWrapper = amountWrapper;
        this.btnContinue = btnContinue;
        this.cardMethod = cardMethod;
        this.conceptWrapper = conceptWrapper;
        this.containerTicket = containerTicket;
        this.eTxtConcept = eTxtConcept;
        this.ivPayMethodIconConfirm = ivPayMethodIconConfirm;
        this.llNumericReference = llNumericReference;
        this.mainWrapper = mainWrapper;
        this.payMethodWrapper = payMethodWrapper;
        this.ticketWrapper = ticketWrapper;
        this.tvEditData = tvEditData;
        this.tvNumericReference = tvNumericReference;
        this.tvOriginMsj = tvOriginMsj;
        this.txtAccount = txtAccount;
        this.txtAddresseeLabel = txtAddresseeLabel;
        this.txtAmount = txtAmount;
        this.txtAmountLabel = txtAmountLabel;
        this.txtBank = txtBank;
        this.txtConceptLabel = txtConceptLabel;
        this.txtPayMethodLabel = txtPayMethodLabel;
        this.txtTitle = txtTitle;
        this.txtToLabelType = txtToLabelType;
    }

    /**
     * The subclass implementation stores the model in mViewmodel; getViewmodel returns null until
     * it is called.
     */
    public abstract void setViewmodel(@Nullable SendMoneyViewModel viewmodel);

    @Nullable
    public SendMoneyViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates into viewGroup, attaching only when attachToRoot is true, and uses the default
     * component registered with DataBindingUtil.
     */
    @NonNull
    public static FragmentSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit component instead of the default one and otherwise
     * behave the same.
     */
    @NonNull
    @Deprecated
    public static FragmentSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSendMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_money_confirm, viewGroup, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the root comes back detached and the caller
     * must add it to a hierarchy.
     */
    @NonNull
    public static FragmentSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSendMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_money_confirm, null, false, component);
    }
    /**
     * Binds an existing view tree; the result is cast to this type, so the view is expected to be
     * the root of fragment_send_money_confirm.
     */
    public static FragmentSendMoneyConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSendMoneyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSendMoneyConfirmBinding)bind(component, view, R.layout.fragment_send_money_confirm);
    }
}
