/*
 * Binds the layout fragment_category_services_partner, exposing only its btnServiceExample button
 * and no bindable values. Static inflate and bind factories resolve the concrete subclass from the
 * layout id; the overloads without a component argument fill in the default binding component.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;

/**
 * Carries no observable state, so callers use it only to reach the button and the root view.
 */
public abstract class FragmentCategoryServicesPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnServiceExample;

  protected FragmentCategoryServicesPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnServiceExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceExample = btnServiceExample;
  }

  /**
   * Inflates with the default component and no parent, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static FragmentCategoryServicesPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view receives no layout params until
   * it is added to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryServicesPartnerBinding>inflateInternal(inflater, R.layout.fragment_category_services_partner, null, false, component);
  }

  @NonNull
  public static FragmentCategoryServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryServicesPartnerBinding>inflateInternal(inflater, R.layout.fragment_category_services_partner, root, attachToRoot, component);
  }

  /**
   * The view given must be the root of this layout; the cast relies on the layout id matching this
   * binding.
   */
  @NonNull
  public static FragmentCategoryServicesPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryServicesPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCategoryServicesPartnerBinding)bind(component, view, R.layout.fragment_category_services_partner);
  }
}
