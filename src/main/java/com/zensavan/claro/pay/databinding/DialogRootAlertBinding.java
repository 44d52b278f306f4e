package com.zensavan.claro.pay.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.R;

/**
 * Binding for the rooted-device alert dialog's layout, which binds no variables.
 */
public abstract class DialogRootAlertBinding extends ViewDataBinding {
  protected DialogRootAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogRootAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRootAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRootAlertBinding)bind(component, view, R.layout.dialog_root_alert);
  }
}
