/*
 * Declares the typed binding for the withdrawal_error_screen_stores layout. It exposes the icon
 * and two text views as final fields and holds the bindable view model that a concrete subclass
 * reads when it rebinds. Callers get an instance from the static inflate or bind methods, and each
 * of these hands the layout resource to the data binding library. setViewModel is abstract so the
 * subclass can mark itself dirty and schedule a rebind.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public abstract class WithdrawalErrorScreenStoresBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivErrorIconScreen;
    @NonNull
    public final AppCompatTextView tvInformationError;
    @NonNull
    public final AppCompatTextView tvSorryError;
    /**
     * Set by the subclass's setViewModel. It stays null until a view model is supplied, and null
     * is an accepted value.
     */
    @Bindable
    protected WithDrawalViewModel mViewModel;

    /**
     * Called by the concrete subclass with views it has already located in the inflated hierarchy.
     * _localFieldCount is the number of observable slots that subclass registers through
     * updateLiveDataRegistration.
     */
    protected WithdrawalErrorScreenStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivErrorIconScreen, AppCompatTextView tvInformationError, AppCompatTextView tvSorryError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErrorIconScreen = ivErrorIconScreen;
        this.tvInformationError = tvInformationError;
        this.tvSorryError = tvSorryError;
    }

    public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

    @Nullable
    public WithDrawalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the library's default component on, so this overload and the deprecated four-argument
     * one inflate the same layout. With attachToRoot true the new hierarchy is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static WithdrawalErrorScreenStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalErrorScreenStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_error_screen_stores, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned root is therefore detached,
     * and its XML layout attributes have no parent to produce layout parameters from.
     */
    @NonNull
    public static WithdrawalErrorScreenStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalErrorScreenStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_error_screen_stores, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating one. The result is cast to this type, so
     * the view should come from the withdrawal_error_screen_stores layout.
     */
    public static WithdrawalErrorScreenStoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static WithdrawalErrorScreenStoresBinding bind(@NonNull View view, @Nullable Object component) {
        return (WithdrawalErrorScreenStoresBinding) bind(component, view, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_error_screen_stores);
    }
}
