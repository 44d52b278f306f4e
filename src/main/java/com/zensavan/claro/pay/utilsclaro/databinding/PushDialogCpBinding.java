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
 * Data binding for push_dialog_cp. The notification ticket: the bank logo, title, date and amount, its data rows, and the continue, close and back buttons.
 */
public abstract class PushDialogCpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowBackBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogoBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueBtn;


  protected PushDialogCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView arrowBackBtn,
      androidx.appcompat.widget.AppCompatImageView closeBtn,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView appLogo,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvDateTitle,
      androidx.appcompat.widget.AppCompatTextView tvAmountTitle,
      androidx.recyclerview.widget.RecyclerView rvData,
      androidx.appcompat.widget.AppCompatImageView ivLogoBottom,
      androidx.appcompat.widget.AppCompatButton continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBackBtn = arrowBackBtn;
    this.closeBtn = closeBtn;
    this.container = container;
    this.appLogo = appLogo;
    this.tvTitle = tvTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.rvData = rvData;
    this.ivLogoBottom = ivLogoBottom;
    this.continueBtn = continueBtn;
  }

  @NonNull
  public static PushDialogCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PushDialogCpBinding>inflateInternal(inflater, R.layout.push_dialog_cp, root, attachToRoot, component);
  }

  @NonNull
  public static PushDialogCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PushDialogCpBinding>inflateInternal(inflater, R.layout.push_dialog_cp, null, false, component);
  }

  public static PushDialogCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushDialogCpBinding bind(@NonNull View view, @Nullable Object component) {
    return (PushDialogCpBinding)bind(component, view, R.layout.push_dialog_cp);
  }
}
