/*
 * Declares the typed handle for the item_setting layout: four view references plus a SettingItem
 * variable whose setter a subclass supplies. The static inflate overloads build the view hierarchy
 * and the binding together. bind attaches a binding to a view that is already inflated. Every path
 * ends in ViewDataBinding, which picks the concrete class through the module's mapper.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.settings.R;
import com.zensavan.claro.pay.settings.domain.SettingItem;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView restoreNipArrow;

  @NonNull
  public final AppCompatTextView restoreNipDesc;

  @NonNull
  public final AppCompatTextView restoreNipLbl;

  /**
   * Holds the item currently shown by this row and may be null; setItemSetting in the subclass
   * writes it and executeBindings reads it.
   */
  @Bindable
  protected SettingItem mItemSetting;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerItem, AppCompatImageView restoreNipArrow,
      AppCompatTextView restoreNipDesc, AppCompatTextView restoreNipLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.restoreNipArrow = restoreNipArrow;
    this.restoreNipDesc = restoreNipDesc;
    this.restoreNipLbl = restoreNipLbl;
  }

  public abstract void setItemSetting(@Nullable SettingItem itemSetting);

  @Nullable
  public SettingItem getItemSetting() {
    return mItemSetting;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_setting with the root tag
    // "layout/item_setting_0", which DataBinderMapperImpl checks before it creates
    // ItemSettingBindingImpl.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
