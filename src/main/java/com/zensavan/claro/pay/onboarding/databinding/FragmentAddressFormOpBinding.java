package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

/**
 * Binding of fragment_address_form_op: one field for each view with an id, and the layout's variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentAddressFormOpBinding extends ViewDataBinding {
  @NonNull
  public final com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBinding lyAdressOptions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNextAddressForm;

  @Bindable
  protected java.lang.Boolean mIsButtonNextEnabled;

  @Bindable
  protected java.lang.Integer mSelectedOption;

  @Bindable
  protected com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel mViewModel;

  protected FragmentAddressFormOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBinding lyAdressOptions,
      androidx.appcompat.widget.AppCompatButton btnNextAddressForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyAdressOptions = lyAdressOptions;
    this.btnNextAddressForm = btnNextAddressForm;
  }

  public abstract void setIsButtonNextEnabled(@Nullable java.lang.Boolean isButtonNextEnabled);

  @Nullable
  public java.lang.Boolean getIsButtonNextEnabled() {
    return mIsButtonNextEnabled;
  }

  public abstract void setSelectedOption(@Nullable java.lang.Integer selectedOption);

  @Nullable
  public java.lang.Integer getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel);

  @Nullable
  public com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressFormOpBinding>inflateInternal(inflater, R.layout.fragment_address_form_op, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressFormOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressFormOpBinding>inflateInternal(inflater, R.layout.fragment_address_form_op, null, false, component);
  }

  public static FragmentAddressFormOpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressFormOpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressFormOpBinding)bind(component, view, R.layout.fragment_address_form_op);
  }
}
