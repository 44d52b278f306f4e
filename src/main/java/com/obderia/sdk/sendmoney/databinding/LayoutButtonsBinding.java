package com.obderia.sdk.sendmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obderia.sdk.sendmoney.R;
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel;

/**
 * Base binding for the layout_buttons layout, included in fragment_send_money as buttonsWrapper. The
 * layout has no views with ids; it holds the send-money view model that its parent hands on.
 */
public abstract class LayoutButtonsBinding extends ViewDataBinding {
    @Bindable
    protected SendMoneyViewModel mViewModel;

    protected LayoutButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SendMoneyViewModel viewModel);

    @Nullable
    public SendMoneyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutButtonsBinding>inflateInternal(inflater, R.layout.layout_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutButtonsBinding>inflateInternal(inflater, R.layout.layout_buttons, null, false, component);
    }
    public static LayoutButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutButtonsBinding)bind(component, view, R.layout.layout_buttons);
    }
}
