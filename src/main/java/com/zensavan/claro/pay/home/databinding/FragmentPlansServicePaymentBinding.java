/*
 * Declares the binding contract for the fragment_plans_service_payment layout. It holds references
 * to a logo image, a plans RecyclerView and a title text view, plus three bindable variables: a
 * HomeViewModel, a ServicesCategoryItem and an isClaroPartner flag. Static inflate and bind
 * factories create the binding, and the abstract setters leave storage and rebind behaviour to the
 * concrete subclass. The getters return the last stored values, or null before any setter runs.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

public abstract class FragmentPlansServicePaymentBinding extends ViewDataBinding {
  public final AppCompatImageView imgLogo;

  public final RecyclerView plansRecyclerView;

  public final AppCompatTextView textTitle;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected ServicesCategoryItem mItem;

  /**
   * Kept as a boxed Boolean, so it can stay null when no value has been set; each getter returns
   * its field unchanged.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * The three views arrive already located by the subclass and stay fixed for the binding's
   * lifetime. _localFieldCount sizes the observable slots in ViewDataBinding.
   */
  protected FragmentPlansServicePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgLogo, RecyclerView plansRecyclerView,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.plansRecyclerView = plansRecyclerView;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setItem(@Nullable ServicesCategoryItem item);

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ServicesCategoryItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static FragmentPlansServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated views to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlansServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_plans_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlansServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlansServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentPlansServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_plans_service_payment, null, false, component);
  }

  public static FragmentPlansServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlansServicePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_plans_service_payment.
    return (FragmentPlansServicePaymentBinding)bind(component, view, R.layout.fragment_plans_service_payment);
  }
}
