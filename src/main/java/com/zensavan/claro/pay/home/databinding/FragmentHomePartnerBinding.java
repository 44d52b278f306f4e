/*
 * Abstract data-binding class for the fragment_home_partner layout that exposes the header, body
 * and footer included bindings. It holds two bindable variables: the fragment as handler, and the
 * view model. Its static factories route to ViewDataBinding's inflate and bind with the default
 * component. The variable setters are left abstract so the implementing class can mark the binding
 * dirty when they change.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;
import com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel;

public abstract class FragmentHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBodyHomePartnerBinding lyBodyHome;

  @NonNull
  public final LayoutFooterHomePartnerBinding lyFooterHome;

  @NonNull
  public final LayoutHeaderHomePartnerBinding lyHeaderHome;

  /**
   * Assigned through setHandler so that a change also schedules a rebind; getHandler just returns
   * it.
   */
  @Bindable
  protected HomePartnerFragment mHandler;

  @Bindable
  protected HomePartnerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the three included
   * bindings arrive already created.
   */
  protected FragmentHomePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBodyHomePartnerBinding lyBodyHome, LayoutFooterHomePartnerBinding lyFooterHome,
      LayoutHeaderHomePartnerBinding lyHeaderHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBodyHome = lyBodyHome;
    this.lyFooterHome = lyFooterHome;
    this.lyHeaderHome = lyHeaderHome;
  }

  public abstract void setHandler(@Nullable HomePartnerFragment handler);

  @Nullable
  public HomePartnerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomePartnerViewModel viewModel);

  @Nullable
  public HomePartnerFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil's default component, so whatever component was
    // set there applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePartnerBinding>inflateInternal(inflater, R.layout.fragment_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePartnerBinding>inflateInternal(inflater, R.layout.fragment_home_partner, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout; the cast in the overload below relies on the
   * base bind returning this type for fragment_home_partner.
   */
  public static FragmentHomePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePartnerBinding)bind(component, view, R.layout.fragment_home_partner);
  }
}
