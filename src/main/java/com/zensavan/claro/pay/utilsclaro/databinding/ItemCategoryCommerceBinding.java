package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Data binding for item_category_commerce. One commerce category row: its name, marked when it is the selected one.
 */
public abstract class ItemCategoryCommerceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCategoryCommerce;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCategorySelected;

  @Bindable
  protected java.lang.String mItemData;

  @Bindable
  protected java.lang.Boolean mIsSelected;

  protected ItemCategoryCommerceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvCategoryCommerce,
      androidx.appcompat.widget.AppCompatImageView ivCategorySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryCommerce = tvCategoryCommerce;
    this.ivCategorySelected = ivCategorySelected;
  }

  public abstract void setItemData(@Nullable java.lang.String itemData);

  @Nullable
  public java.lang.String getItemData() {
    return mItemData;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCommerceBinding>inflateInternal(inflater, R.layout.item_category_commerce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCommerceBinding>inflateInternal(inflater, R.layout.item_category_commerce, null, false, component);
  }

  public static ItemCategoryCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryCommerceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryCommerceBinding)bind(component, view, R.layout.item_category_commerce);
  }
}
