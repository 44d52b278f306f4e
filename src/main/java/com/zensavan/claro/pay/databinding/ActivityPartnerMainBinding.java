package com.zensavan.claro.pay.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.R;

/**
 * Binding for the partner shell's layout (PartnerMainActivity), which binds no variables.
 */
public abstract class ActivityPartnerMainBinding extends ViewDataBinding {
  protected ActivityPartnerMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityPartnerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnerMainBinding)bind(component, view, R.layout.activity_partner_main);
  }
}
