package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.charge.R;
import com.zensavan.claro.pay.utilsclaro.ui.views.CopyPasteEditText;

/**
 * Binding for layout_enter_code_bottom; the concrete class is LayoutEnterCodeBottomBindingImpl.
 */
public abstract class LayoutEnterCodeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLy;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final CopyPasteEditText etCode;

  protected LayoutEnterCodeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomSheetLy, AppCompatButton btnContinue, AppCompatEditText etAmount, CopyPasteEditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLy = bottomSheetLy;
    this.btnContinue = btnContinue;
    this.etAmount = etAmount;
    this.etCode = etCode;
  }

  @NonNull
  public static LayoutEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnterCodeBottomBinding>inflateInternal(inflater, R.layout.layout_enter_code_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterCodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnterCodeBottomBinding>inflateInternal(inflater, R.layout.layout_enter_code_bottom, null, false, component);
  }

  @NonNull
  public static LayoutEnterCodeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterCodeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEnterCodeBottomBinding)bind(component, view, R.layout.layout_enter_code_bottom);
  }
}
