package com.zensavan.claro.pay.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavan.claro.pay.pay.R;
import com.zensavan.claro.pay.pay.ui.adapter.StoresAdapter;

/**
 * Binding for item_list_stores; the concrete class is ItemListStoresBindingImpl.
 */
public abstract class ItemListStoresBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStores;

  @Bindable
  protected StoresAdapter mAdapter;

  protected ItemListStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStores = rvStores;
  }

  public abstract void setAdapter(@Nullable StoresAdapter adapter);

  @Nullable
  public StoresAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemListStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListStoresBinding>inflateInternal(inflater, R.layout.item_list_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListStoresBinding>inflateInternal(inflater, R.layout.item_list_stores, null, false, component);
  }

  @NonNull
  public static ItemListStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListStoresBinding)bind(component, view, R.layout.item_list_stores);
  }
}
