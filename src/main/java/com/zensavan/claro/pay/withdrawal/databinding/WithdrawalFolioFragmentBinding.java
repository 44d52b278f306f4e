/*
 * Declares the typed binding for the withdrawal_folio_fragment layout. It exposes nine of the
 * layout's views as final fields and holds the bindable view model that a concrete subclass reads
 * when it rebinds the amount and validity texts. Instances come from the static inflate or bind
 * methods, which hand the layout resource to the data binding library. setViewModel is abstract so
 * the subclass can flag the change and schedule a rebind.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel;

public abstract class WithdrawalFolioFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountFolio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancelFolioActive;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.LinearLayout lnlContainerValidity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payValidityLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ticket;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView validity;
    /**
     * Null until setViewModel is called, and null is accepted. getViewModel returns it as it is.
     */
    @Bindable
    protected WithDrawalViewModel mViewModel;

    /**
     * Takes views the subclass has already found in its bindings array. It also takes
     * _localFieldCount, the number of observable slots that subclass registers.
     */
    protected WithdrawalFolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView amountFolio, androidx.appcompat.widget.AppCompatTextView amountLabel, androidx.appcompat.widget.AppCompatButton btnCancelFolioActive, android.widget.FrameLayout container, android.widget.LinearLayout lnlContainerValidity, androidx.appcompat.widget.AppCompatTextView payValidityLabel, RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout ticket, androidx.appcompat.widget.AppCompatTextView validity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountFolio = amountFolio;
        this.amountLabel = amountLabel;
        this.btnCancelFolioActive = btnCancelFolioActive;
        this.container = container;
        this.lnlContainerValidity = lnlContainerValidity;
        this.payValidityLabel = payValidityLabel;
        this.recyclerView = recyclerView;
        this.ticket = ticket;
        this.validity = validity;
    }

    public abstract void setViewModel(@Nullable WithDrawalViewModel viewModel);

    @Nullable
    public WithDrawalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the default component. With attachToRoot true the new hierarchy is added to root;
     * otherwise root only supplies layout parameters for the returned root view.
     */
    @NonNull
    public static WithdrawalFolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalFolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_folio_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned root is detached and gets
     * no layout parameters derived from a parent.
     */
    @NonNull
    public static WithdrawalFolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static WithdrawalFolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_folio_fragment, null, false, component);
    }

    /**
     * Binds an existing view rather than inflating one. The result is cast to this type, so the
     * view should come from the withdrawal_folio_fragment layout.
     */
    public static WithdrawalFolioFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static WithdrawalFolioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WithdrawalFolioFragmentBinding) bind(component, view, com.zensavan.claro.pay.withdrawal.R.layout.withdrawal_folio_fragment);
    }
}
