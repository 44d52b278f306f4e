/*
 * Declares the binding for the item_amount layout. It exposes the amount text view and two
 * bindable values, selection and amount, leaves their setters to a subclass, and offers static
 * inflate and bind factories.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;

/**
 * Holds mIsSelected and mAmountValue for subclasses to read when binding; the getters return them
 * unchanged.
 */
public abstract class ItemAmountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvAmount;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected Integer mAmountValue;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks.
     */
    protected ItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setAmountValue(@Nullable Integer AmountValue);

    public Integer getAmountValue() {
        return mAmountValue;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, null, false, component);
    }

    /**
     * Binds an already inflated item_amount view; the cast in the overload below expects the view
     * to come from that layout.
     */
    public static ItemAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAmountBinding) bind(component, view, R.layout.item_amount);
    }
}
