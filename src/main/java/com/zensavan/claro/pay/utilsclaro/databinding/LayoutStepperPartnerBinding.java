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
 * Data binding for layout_stepper_partner. The step bar of the partner flows: the current step of three.
 */
public abstract class LayoutStepperPartnerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbStepper;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStep;

  @Bindable
  protected java.lang.Integer mStep;

  protected LayoutStepperPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbStepper,
      androidx.appcompat.widget.AppCompatTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStepper = pbStepper;
    this.tvStep = tvStep;
  }

  public abstract void setStep(@Nullable java.lang.Integer step);

  @Nullable
  public java.lang.Integer getStep() {
    return mStep;
  }

  @NonNull
  public static LayoutStepperPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepperPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStepperPartnerBinding>inflateInternal(inflater, R.layout.layout_stepper_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStepperPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepperPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStepperPartnerBinding>inflateInternal(inflater, R.layout.layout_stepper_partner, null, false, component);
  }

  public static LayoutStepperPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStepperPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStepperPartnerBinding)bind(component, view, R.layout.layout_stepper_partner);
  }
}
