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
 * Binding of fragment_data_form_op: one field for each view with an id, and the layout's variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentDataFormOpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNameBusiness;

  @NonNull
  public final androidx.cardview.widget.CardView cvInfoNameField;

  @NonNull
  public final android.widget.EditText etCategoryBusiness;

  @NonNull
  public final android.widget.Spinner spNumberEmployee;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinueDataForm;

  @Bindable
  protected java.lang.Boolean mIsButtonContinueEnabled;

  protected FragmentDataFormOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNameBusiness,
      androidx.cardview.widget.CardView cvInfoNameField,
      android.widget.EditText etCategoryBusiness,
      android.widget.Spinner spNumberEmployee,
      androidx.appcompat.widget.AppCompatButton btnContinueDataForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNameBusiness = etNameBusiness;
    this.cvInfoNameField = cvInfoNameField;
    this.etCategoryBusiness = etCategoryBusiness;
    this.spNumberEmployee = spNumberEmployee;
    this.btnContinueDataForm = btnContinueDataForm;
  }

  public abstract void setIsButtonContinueEnabled(@Nullable java.lang.Boolean isButtonContinueEnabled);

  @Nullable
  public java.lang.Boolean getIsButtonContinueEnabled() {
    return mIsButtonContinueEnabled;
  }

  @NonNull
  public static FragmentDataFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataFormOpBinding>inflateInternal(inflater, R.layout.fragment_data_form_op, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataFormOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataFormOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataFormOpBinding>inflateInternal(inflater, R.layout.fragment_data_form_op, null, false, component);
  }

  public static FragmentDataFormOpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataFormOpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataFormOpBinding)bind(component, view, R.layout.fragment_data_form_op);
  }
}
