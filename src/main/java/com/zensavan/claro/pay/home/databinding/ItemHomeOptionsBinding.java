/*
 * Declares the binding for the item_home_options layout. It exposes an icon ImageView and a label
 * text view together with two bindable variables, the HomeOption item and the HomeViewModel. Each
 * getter returns what the matching abstract setter last stored, and a subclass implements those
 * setters. Static inflate and bind helpers create the binding for that layout, with the shorter
 * overloads supplying the default binding component.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.HomeOption;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

public abstract class ItemHomeOptionsBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected HomeOption mItem;
	@Bindable
	protected HomeViewModel mViewModel;

	/**
	 * Stores the two child views handed in by the subclass constructor; they stay fixed for the
	 * binding's lifetime.
	 */
	protected ItemHomeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView itemIcon
			, AppCompatTextView itemLabel
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.itemIcon = itemIcon;
		this.itemLabel = itemLabel;
	}

	/** get the viewModel or null, set by this binding */
	@Nullable
	public HomeViewModel getViewModel() {
		// Returns the stored view model, or null when no setter call has supplied one.
		return mViewModel;
	}
	/** set the viewModel, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setViewModel(@Nullable HomeViewModel viewModel);

	/** get the item or null, set by this binding */
	@Nullable
	public HomeOption getItem() {
		// Null until an item has been set.
		return mItem;
	}
	/** set the item, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setItem(@Nullable HomeOption item);

	@NonNull
	public final ImageView itemIcon;
	@NonNull
	public final AppCompatTextView itemLabel;

	@NonNull
	public static ItemHomeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component, which is null when none has been installed, and
		// forwards to the overload that takes it explicitly.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemHomeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemHomeOptionsBinding>inflateInternal(inflater, R.layout.item_home_options, root, attachToRoot, component);
	}

	@NonNull
	public static ItemHomeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemHomeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent and false for attaching, so the returned root has no container; the
		// caller adds it.
		return ViewDataBinding.<ItemHomeOptionsBinding>inflateInternal(inflater, R.layout.item_home_options, null, false, component);
	}

	public static ItemHomeOptionsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ItemHomeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an already inflated view to this layout instead of inflating a new one, and casts
		// the result to this type.
		return (ItemHomeOptionsBinding)bind(component, view, R.layout.item_home_options);
	}
}
