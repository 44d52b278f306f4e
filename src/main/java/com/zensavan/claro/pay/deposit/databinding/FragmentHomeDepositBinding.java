/*
 * Holds the views of the fragment_home_deposit layout: two cards, each with an icon and a
 * description, a title and a subtitle. It also holds the binding of an included stepper layout and
 * a nullable step value. The static inflate and bind methods return the concrete subclass for that
 * layout. That subclass implements setStep and passes the step down to the stepper binding.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.R;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;

/**
 * Abstract so that only the subclass decides how mStep reaches the included stepper.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHomeDepositBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAccountBank;

    @NonNull
    public final CardView cvAccountCalriFen;

    @NonNull
    public final AppCompatImageView ivIconAccountBank;

    @NonNull
    public final AppCompatImageView ivIconAccountCalriFen;

    @NonNull
    public final AppCompatTextView lblDepositSubtitle;

    @NonNull
    public final AppCompatTextView lblDepositTitle;

    @NonNull
    public final AppCompatTextView lblDescriptionAccountBank;

    @NonNull
    public final AppCompatTextView lblDescriptionAccountCalriFen;

    /**
     * A binding object for the included layout rather than a plain view, so callers can reach its
     * own variables; the subclass invalidates, rebinds and sets the lifecycle owner on it together
     * with this binding.
     */
    @NonNull
    public final LayoutStepperPartnerBinding stepper;

    /**
     * Boxed Integer, so null is a legal value; it is handed to the stepper unchanged.
     */
    @Bindable
    protected Integer mStep;

    /**
     * The subclass passes 1 for _localFieldCount, the single slot used to watch the stepper
     * binding.
     */
    protected FragmentHomeDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvAccountBank, CardView cvAccountCalriFen, AppCompatImageView ivIconAccountBank,
        AppCompatImageView ivIconAccountCalriFen, AppCompatTextView lblDepositSubtitle,
        AppCompatTextView lblDepositTitle, AppCompatTextView lblDescriptionAccountBank,
        AppCompatTextView lblDescriptionAccountCalriFen, LayoutStepperPartnerBinding stepper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAccountBank = cvAccountBank;
        this.cvAccountCalriFen = cvAccountCalriFen;
        this.ivIconAccountBank = ivIconAccountBank;
        this.ivIconAccountCalriFen = ivIconAccountCalriFen;
        this.lblDepositSubtitle = lblDepositSubtitle;
        this.lblDepositTitle = lblDepositTitle;
        this.lblDescriptionAccountBank = lblDescriptionAccountBank;
        this.lblDescriptionAccountCalriFen = lblDescriptionAccountCalriFen;
        this.stepper = stepper;
    }

    /**
     * Implementations store the step and schedule a rebind that forwards it to stepper.
     */
    public abstract void setStep(@Nullable Integer step);

    /**
     * Returns the stored value, which the stepper only reflects after the next binding pass.
     */
    @Nullable
    public Integer getStep() {
        return mStep;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home_deposit, which includes the stepper layout, and wraps
        // the result in the binding for that layout.
        return (FragmentHomeDepositBinding)ViewDataBinding.<FragmentHomeDepositBinding>inflateInternal(inflater, R.layout.fragment_home_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return (FragmentHomeDepositBinding)ViewDataBinding.<FragmentHomeDepositBinding>inflateInternal(inflater, R.layout.fragment_home_deposit, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_home_deposit instead of inflating a new one.
     */
    public static FragmentHomeDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeDepositBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeDepositBinding)bind(component, view, R.layout.fragment_home_deposit);
    }
}
