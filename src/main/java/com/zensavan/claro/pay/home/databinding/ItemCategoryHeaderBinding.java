/*
 * Declares the binding for the item_category_header layout, which carries one bindable String, the
 * category, and exposes no named child views. A subclass implements setCategory to store the value
 * and schedule a rebind, and getCategory reads back the stored field. The static inflate and bind
 * helpers create or attach the binding for that layout, with the shorter overloads filling in the
 * default binding component.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;

public abstract class ItemCategoryHeaderBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected java.lang.String mCategory;

	/**
	 * The local field count is forwarded unchanged; the subclass passes 0 because the category is
	 * a plain String with no observable fields to watch.
	 */
	protected ItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/** get the category or null, set by this binding */
	@Nullable
	public java.lang.String getCategory() {
		// Returns whatever setCategory last stored, or null before any call; reading it does not
		// cause a rebind.
		return mCategory;
	}
	/** set the category, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setCategory(@Nullable java.lang.String category);

	@NonNull
	public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_category_header, root, attachToRoot, component);
	}

	@NonNull
	public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller has to add the returned
		// root view to a container itself.
		return ViewDataBinding.<ItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_category_header, null, false, component);
	}

	public static ItemCategoryHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ItemCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// Attaches the binding to an existing view for this layout id rather than inflating, then
		// casts the result to this type.
		return (ItemCategoryHeaderBinding)bind(component, view, R.layout.item_category_header);
	}
}
