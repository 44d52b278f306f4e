package com.zensavan.claro.pay.home.databinding;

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

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

/**
 * Binding for item_service with three variables: the item (its name and image), the partner flag
 * (font and image) and the view model that a click hands the item to.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected java.lang.Boolean mIsClaroPartner;
	@Bindable
	protected ServicesCategoryItem mItem;
	@Bindable
	protected HomeViewModel mViewModel;

	/**
	 * The image and the text arrive in the order of the generated bindings array, slots 1 and 2.
	 */
	protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppCompatImageView appCompatImageView2
			, AppCompatTextView appCompatTextView3
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appCompatImageView2 = appCompatImageView2;
		this.appCompatTextView3 = appCompatTextView3;
	}

	/** get the isClaroPartner or null, set by this binding */
	@Nullable
	public java.lang.Boolean getIsClaroPartner() {
		return mIsClaroPartner;
	}
	/** set the isClaroPartner, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setIsClaroPartner(@Nullable java.lang.Boolean isClaroPartner);

	/** get the viewModel or null, set by this binding */
	@Nullable
	public HomeViewModel getViewModel() {
		return mViewModel;
	}
	/** set the viewModel, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setViewModel(@Nullable HomeViewModel viewModel);

	/** get the item or null, set by this binding */
	@Nullable
	public ServicesCategoryItem getItem() {
		return mItem;
	}
	/** set the item, used by this binding. Automatically calls notifyPropertyChanged */
	public abstract void setItem(@Nullable ServicesCategoryItem item);

	/**
	 * Public views exposed so callers can reach them without going through variables.
	 */
	@NonNull
	public final AppCompatImageView appCompatImageView2;
	@NonNull
	public final AppCompatTextView appCompatTextView3;

	@NonNull
	public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Deprecated path; a null component defers to the library's default handling.
		return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
	}

	@NonNull
	public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@NonNull
	@Deprecated
	public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and never attaches the result.
		return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
	}

	public static ItemServiceBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
		// Succeeds only for a view inflated from item_service.
		return (ItemServiceBinding)bind(component, view, R.layout.item_service);
	}
}
