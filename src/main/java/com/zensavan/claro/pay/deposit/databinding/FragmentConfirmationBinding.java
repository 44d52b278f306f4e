/*
 * Holds typed references to the views of the fragment_confirmation layout and the five values
 * shown on it: amount, concept, bank, account and a ConfirmationDepositFragment handler. The
 * static inflate and bind methods resolve that layout through ViewDataBinding and return an
 * instance of this type. The concrete subclass implements the abstract setters and decides when
 * the views are refreshed. Callers obtain the binding first and then pass values through the
 * setters. The getters only return the last value stored in the protected fields and never read
 * from the views.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.R;
import com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment;
import com.obderia.sdk.utils.TicketLayout;

/**
 * Abstract so that the object returned by inflate or bind is a subclass that fills the m-prefixed
 * fields and turns them into view updates; code holding this type sees only the view fields and
 * the accessors.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addresseeWrapper;

    @NonNull
    public final LinearLayout amountWrapper;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final LinearLayout conceptWrapper;

    @NonNull
    public final TicketLayout containerTicket;

    /**
     * Editable field that shows the concept; nothing in this class copies typed text back into
     * mConcept, so getConcept returns only what was last passed to setConcept.
     */
    @NonNull
    public final AppCompatEditText eTxtConcept;

    @NonNull
    public final ConstraintLayout mainWrapper;

    @NonNull
    public final LinearLayout payMethodWrapper;

    @NonNull
    public final LinearLayout ticketWrapper;

    @NonNull
    public final AppCompatTextView txtAccount;

    @NonNull
    public final AppCompatTextView txtAddresseeChange;

    @NonNull
    public final AppCompatTextView txtAddresseeLabel;

    @NonNull
    public final AppCompatTextView txtAmount;

    @NonNull
    public final AppCompatTextView txtAmountChange;

    @NonNull
    public final AppCompatTextView txtAmountLabel;

    @NonNull
    public final AppCompatTextView txtBank;

    @NonNull
    public final AppCompatTextView txtConceptEdit;

    @NonNull
    public final AppCompatTextView txtConceptLabel;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtPayMethodLabel;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Raw amount text as given to setAmount; the currency suffix is added only when the view is
     * written, so it is never stored here.
     */
    @Bindable
    protected String mAmount;

    @Bindable
    protected String mConcept;

    /**
     * Fragment that receives clicks from the view callbacks; until setHandler is called it is
     * null, and the subclass then ignores clicks.
     */
    @Bindable
    protected ConfirmationDepositFragment mHandler;

    @Bindable
    protected String mBank;

    @Bindable
    protected String mAccount;

    /**
     * Receives the views already located by the subclass, in the order of these parameters;
     * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
     * subclass passes zero for this layout.
     */
    protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addresseeWrapper, LinearLayout amountWrapper, AppCompatButton btnContinue,
        LinearLayout conceptWrapper, TicketLayout containerTicket, AppCompatEditText eTxtConcept,
        ConstraintLayout mainWrapper, LinearLayout payMethodWrapper, LinearLayout ticketWrapper,
        AppCompatTextView txtAccount, AppCompatTextView txtAddresseeChange,
        AppCompatTextView txtAddresseeLabel, AppCompatTextView txtAmount,
        AppCompatTextView txtAmountChange, AppCompatTextView txtAmountLabel,
        AppCompatTextView txtBank, AppCompatTextView txtConceptEdit,
        AppCompatTextView txtConceptLabel, AppCompatTextView txtName,
        AppCompatTextView txtPayMethodLabel, AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addresseeWrapper = addresseeWrapper;
        this.amountWrapper = amountWrapper;
        this.btnContinue = btnContinue;
        this.conceptWrapper = conceptWrapper;
        this.containerTicket = containerTicket;
        this.eTxtConcept = eTxtConcept;
        this.mainWrapper = mainWrapper;
        this.payMethodWrapper = payMethodWrapper;
        this.ticketWrapper = ticketWrapper;
        this.txtAccount = txtAccount;
        this.txtAddresseeChange = txtAddresseeChange;
        this.txtAddresseeLabel = txtAddresseeLabel;
        this.txtAmount = txtAmount;
        this.txtAmountChange = txtAmountChange;
        this.txtAmountLabel = txtAmountLabel;
        this.txtBank = txtBank;
        this.txtConceptEdit = txtConceptEdit;
        this.txtConceptLabel = txtConceptLabel;
        this.txtName = txtName;
        this.txtPayMethodLabel = txtPayMethodLabel;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the value and mark it changed so that the next binding pass rewrites
     * the amount text; the other four setters follow the same contract.
     */
    public abstract void setAmount(@Nullable String amount);

    /**
     * Returns the stored value even before a rebind has run, so it can differ from what txtAmount
     * currently shows.
     */
    @Nullable
    public String getAmount() {
        return mAmount;
    }

    public abstract void setConcept(@Nullable String concept);

    @Nullable
    public String getConcept() {
        return mConcept;
    }

    public abstract void setHandler(@Nullable ConfirmationDepositFragment handler);

    @Nullable
    public ConfirmationDepositFragment getHandler() {
        return mHandler;
    }

    public abstract void setBank(@Nullable String bank);

    @Nullable
    public String getBank() {
        return mBank;
    }

    public abstract void setAccount(@Nullable String account);

    @Nullable
    public String getAccount() {
        return mAccount;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
     * root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_confirmation and wraps it in the binding for that layout;
        // component lets a caller supply binding adapters other than the default ones.
        return (FragmentConfirmationBinding)ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned root view has no parent and
        // the caller must attach it.
        return (FragmentConfirmationBinding)ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_confirmation instead of inflating a new
     * one, going through the default component like the non-deprecated inflate overloads.
     */
    public static FragmentConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
    }
}
