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
 * Binding of fragment_birth_date: one field for each view with an id.
 */
@SuppressWarnings("unused")
public abstract class FragmentBirthDateBinding extends ViewDataBinding {
  protected FragmentBirthDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthDateBinding>inflateInternal(inflater, R.layout.fragment_birth_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthDateBinding>inflateInternal(inflater, R.layout.fragment_birth_date, null, false, component);
  }

  public static FragmentBirthDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBirthDateBinding)bind(component, view, R.layout.fragment_birth_date);
  }
}
