package com.zensavan.claro.pay.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.R;

/**
 * Binding for the drawer entry of the Claro Pay account, which binds no variables.
 */
public abstract class CustomItemCalriFenBinding extends ViewDataBinding {
  protected CustomItemCalriFenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CustomItemCalriFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemCalriFenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomItemCalriFenBinding)bind(component, view, R.layout.custom_item_claro_pay);
  }
}
