/*
 * Declares the typed holder for layout_enter_code: a continue button, an AmountEditText for the
 * amount, a CopyPasteEditText for the code and two labels. Each field is final and assigned once
 * in the constructor. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.charge.R;
import com.zensavan.claro.pay.utilsclaro.ui.views.CopyPasteEditText;
import com.obderia.sdk.utils.AmountEditText;

public abstract class LayoutEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AmountEditText etAmount;

  @NonNull
  public final CopyPasteEditText etCode;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblEnterCodeManually;

  /**
   * The subclass passes in the views it mapped from the layout, together with its count of
   * observed local fields.
   */
  protected LayoutEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AmountEditText etAmount, CopyPasteEditText etCode,
      AppCompatTextView lblAmount, AppCompatTextView lblEnterCodeManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAmount = etAmount;
    this.etCode = etCode;
    this.lblAmount = lblAmount;
    this.lblEnterCodeManually = lblEnterCodeManually;
  }

  @NonNull
  public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnterCodeBinding>inflateInternal(inflater, R.layout.layout_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutEnterCodeBinding>inflateInternal(inflater, R.layout.layout_enter_code, null, false, component);
  }

  @NonNull
  public static LayoutEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_enter_code.
    return (LayoutEnterCodeBinding)bind(component, view, R.layout.layout_enter_code);
  }
}
