/*
 * Declares the typed binding for the withdrawal_home layout. It exposes the business RecyclerView
 * and two title text views as final fields and holds the bindable view model that a concrete
 * subclass reads when rebinding. The static inflate and bind methods hand the layout resource to
 * the data binding library. setViewModel is abstract so the subclass can flag the change and
 * schedule a rebind.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public abstract class WithdrawalHomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBusinessWithdrawal;
    @NonNull
    public final AppCompatTextView withDrawalSubTitleHome;
    @NonNull
    public final AppCompatTextView withdrawalLandingLbl;
    /**
     * Null until setViewModel runs; null is an accepted value.
     */
    @Bindable
    protected WithDrawalViewModel mViewModel;

    /**
     * Receives views the subclass has already located, plus _localFieldCount, the number of
     * observable slots that subclass registers.
     */
    protected WithdrawalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBusinessWithdrawal, AppCompatTextView withDrawalSubTitleHome, AppCompatTextView withdrawalLandingLbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBusinessWithdrawal = rvBusinessWithdrawal;
        this.withDrawalSubTitleHome = withDrawalSubTitleHome;
        this.withdrawalLandingLbl = withdrawalLandingLbl;
    }

    public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

    @Nullable
    public WithDrawalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the default component. With attachToRoot true the hierarchy is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static WithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_home, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static WithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_home, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one. The cast assumes the view was inflated from
     * withdrawal_home.
     */
    public static WithdrawalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static WithdrawalHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WithdrawalHomeBinding) bind(component, view, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_home);
    }
}
