/*
 * Gives typed access to the fragment_company_recharger_ta_partner layout: two text views, a
 * RecyclerView and a nested stepper binding, plus one nullable step number. Every static inflate
 * and bind overload ends in ViewDataBinding with that layout id, so the object returned is the
 * concrete subclass that the data binding runtime maps to the id. Callers then set the step
 * through the abstract setter.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;

public abstract class FragmentCompanyRechargerTaPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lblSubtitleRecharge;

  @NonNull
  public final AppCompatTextView lblTitleTelcelRecharge;

  @NonNull
  public final RecyclerView rvTelephoneCompanies;

  /**
   * Binding of the included stepper layout rather than a raw view, so its own variables can be
   * driven from this binding.
   */
  @NonNull
  public final LayoutStepperPartnerBinding stepperView;

  /**
   * Last value handed to setNumberStep; the getter reads it back directly, and it stays null until
   * a value is set.
   */
  @Bindable
  protected Integer mNumberStep;

  protected FragmentCompanyRechargerTaPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lblSubtitleRecharge, AppCompatTextView lblTitleTelcelRecharge,
      RecyclerView rvTelephoneCompanies, LayoutStepperPartnerBinding stepperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSubtitleRecharge = lblSubtitleRecharge;
    this.lblTitleTelcelRecharge = lblTitleTelcelRecharge;
    this.rvTelephoneCompanies = rvTelephoneCompanies;
    this.stepperView = stepperView;
  }

  /**
   * Abstract so the concrete subclass can also flag the change and schedule a rebind, not only
   * store the value.
   */
  public abstract void setNumberStep(@Nullable Integer numberStep);

  @Nullable
  public Integer getNumberStep() {
    return mNumberStep;
  }

  @NonNull
  public static FragmentCompanyRechargerTaPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null, to the overload that does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyRechargerTaPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyRechargerTaPartnerBinding>inflateInternal(inflater, R.layout.fragment_company_recharger_ta_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyRechargerTaPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyRechargerTaPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<FragmentCompanyRechargerTaPartnerBinding>inflateInternal(inflater, R.layout.fragment_company_recharger_ta_partner, null, false, component);
  }

  public static FragmentCompanyRechargerTaPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyRechargerTaPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast relies on the runtime returning the
    // subclass registered for that layout id.
    return (FragmentCompanyRechargerTaPartnerBinding)bind(component, view, R.layout.fragment_company_recharger_ta_partner);
  }
}
