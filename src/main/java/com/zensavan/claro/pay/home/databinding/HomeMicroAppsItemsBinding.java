/*
 * Exposes a binding for the home_micro_apps_items layout, whose only named child is a RecyclerView
 * held in recentItemList. Callers get an instance in one of two ways: by inflating the layout
 * through a static inflate overload, or by binding an already inflated view through bind. The
 * shorter overloads fill in the default binding component and delegate to the deprecated forms
 * that take it explicitly, while the concrete subclass supplies view lookup and rebind logic.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.home.R;

public abstract class HomeMicroAppsItemsBinding extends ViewDataBinding {
	/**
	 * The list view from the layout, handed in by the subclass constructor and fixed for the
	 * binding's whole lifetime.
	 */
	@NonNull
	public final RecyclerView recentItemList;

	protected HomeMicroAppsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recentItemList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recentItemList = recentItemList;
	}

	@NonNull
	public static HomeMicroAppsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static HomeMicroAppsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<HomeMicroAppsItemsBinding>inflateInternal(inflater, R.layout.home_micro_apps_items, root, attachToRoot, component);
	}

	@NonNull
	public static HomeMicroAppsItemsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static HomeMicroAppsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// to a container itself.
		return ViewDataBinding.<HomeMicroAppsItemsBinding>inflateInternal(inflater, R.layout.home_micro_apps_items, null, false, component);
	}

	public static HomeMicroAppsItemsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static HomeMicroAppsItemsBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that is already inflated instead of inflating a new one, using the layout
		// id, and casts the result to this type.
		return (HomeMicroAppsItemsBinding)bind(component, view, R.layout.home_micro_apps_items);
	}
}
