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

/**
 * Data binding for item_plan_service_payment. One plan of the service payment list: its icon and title.
 */
public abstract class ItemPlanServicePaymentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlanTitle;

  @Bindable
  protected com.zensavan.claro.pay.home.domain.PlanService mItem;

  @Bindable
  protected com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel mViewModel;

  @Bindable
  protected java.lang.Boolean mIsClaroPartner;

  protected ItemPlanServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivPlan,
      androidx.appcompat.widget.AppCompatTextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlan = ivPlan;
    this.tvPlanTitle = tvPlanTitle;
  }

  public abstract void setItem(@Nullable com.zensavan.claro.pay.home.domain.PlanService item);

  @Nullable
  public com.zensavan.claro.pay.home.domain.PlanService getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsClaroPartner(@Nullable java.lang.Boolean isClaroPartner);

  @Nullable
  public java.lang.Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static ItemPlanServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanServicePaymentBinding>inflateInternal(inflater, R.layout.item_plan_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanServicePaymentBinding>inflateInternal(inflater, R.layout.item_plan_service_payment, null, false, component);
  }

  public static ItemPlanServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanServicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanServicePaymentBinding)bind(component, view, R.layout.item_plan_service_payment);
  }
}
