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

/**
 * Data binding for home_micro_app_item_list. One micro app of the home list: its icon and name.
 */
public abstract class HomeMicroAppItemListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemName;

  @Bindable
  protected com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem mItem;

  @Bindable
  protected com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel mViewModel;

  protected HomeMicroAppItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemIcon,
      androidx.appcompat.widget.AppCompatTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  public abstract void setItem(@Nullable com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem item);

  @Nullable
  public com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMicroAppItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMicroAppItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMicroAppItemListBinding>inflateInternal(inflater, R.layout.home_micro_app_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMicroAppItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMicroAppItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMicroAppItemListBinding>inflateInternal(inflater, R.layout.home_micro_app_item_list, null, false, component);
  }

  public static HomeMicroAppItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMicroAppItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMicroAppItemListBinding)bind(component, view, R.layout.home_micro_app_item_list);
  }
}
