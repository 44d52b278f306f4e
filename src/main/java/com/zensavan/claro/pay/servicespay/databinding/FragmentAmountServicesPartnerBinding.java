/*
 * Binds the layout fragment_amount_services_partner to typed references for its views and for four
 * nested layout bindings (amount field, commissions, reference, stepper). It also holds seven
 * bindable values. Callers build an instance through the static inflate or bind factories, which
 * resolve the concrete subclass from the layout id. They then push values through the abstract
 * setters; the subclass stores each value in the protected fields read by the getters and
 * schedules a view refresh. Views that only carry an id, such as the payment-method labels and CVV
 * field, are exposed for direct use and are never written by the bindable values.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;

/**
 * Holds the shared, final view references. All state changes go through the abstract setters, so
 * the concrete subclass decides when and how views are updated.
 */
public abstract class FragmentAmountServicesPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText etConcept;

  @NonNull
  public final AppCompatEditText etCvvPaymentMethod;

  @NonNull
  public final AppCompatImageView ivIconPaymentMethod;

  @NonNull
  public final AppCompatImageView ivLogoService;

  @NonNull
  public final AppCompatTextView lblConcept;

  @NonNull
  public final AppCompatTextView lblCvvPaymentMethod;

  @NonNull
  public final AppCompatTextView lblPaymentMethod;

  @NonNull
  public final AppCompatTextView lblSubtitleServices;

  @NonNull
  public final View lineBottomPaymentMethod;

  /**
   * These four fields are bindings of included layouts rather than plain views, so their own
   * variables and views are reached through them, and they take part in the parent's rebind and
   * lifecycle handling.
   */
  @NonNull
  public final LayoutFieldAmountBinding lyAmount;

  @NonNull
  public final LayoutCommissionsBinding lyCommissions;

  @NonNull
  public final LayoutReferenceBinding lyReference;

  @NonNull
  public final LayoutStepperPartnerBinding stepperView;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * Each bindable field starts as null and is written only by the subclass setter. A getter called
   * before any setter therefore returns null, and the refresh step treats a null Boolean as false
   * and a null Integer as 0.
   */
  @Bindable
  protected Integer mNumberStep;

  @Bindable
  protected String mCommission;

  @Bindable
  protected Integer mLogoService;

  @Bindable
  protected String mTypeAmount;

  @Bindable
  protected String mTypeReference;

  @Bindable
  protected Boolean mIsHasConcept;

  @Bindable
  protected Boolean mIsButtonNextEnabled;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed child objects. The
   * subclass passes 4, one slot per included layout binding, and every view argument is stored
   * unchanged.
   */
  protected FragmentAmountServicesPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ConstraintLayout clHeader,
      AppCompatEditText etConcept, AppCompatEditText etCvvPaymentMethod,
      AppCompatImageView ivIconPaymentMethod, AppCompatImageView ivLogoService,
      AppCompatTextView lblConcept, AppCompatTextView lblCvvPaymentMethod,
      AppCompatTextView lblPaymentMethod, AppCompatTextView lblSubtitleServices,
      View lineBottomPaymentMethod, LayoutFieldAmountBinding lyAmount,
      LayoutCommissionsBinding lyCommissions, LayoutReferenceBinding lyReference,
      LayoutStepperPartnerBinding stepperView, AppCompatTextView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clHeader = clHeader;
    this.etConcept = etConcept;
    this.etCvvPaymentMethod = etCvvPaymentMethod;
    this.ivIconPaymentMethod = ivIconPaymentMethod;
    this.ivLogoService = ivLogoService;
    this.lblConcept = lblConcept;
    this.lblCvvPaymentMethod = lblCvvPaymentMethod;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblSubtitleServices = lblSubtitleServices;
    this.lineBottomPaymentMethod = lineBottomPaymentMethod;
    this.lyAmount = lyAmount;
    this.lyCommissions = lyCommissions;
    this.lyReference = lyReference;
    this.stepperView = stepperView;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  /**
   * The getter returns the stored field immediately after the setter runs, even though the
   * matching view change only happens on the next scheduled binding pass.
   */
  public abstract void setNumberStep(Integer numberStep);

  public Integer getNumberStep() {
    return mNumberStep;
  }

  public abstract void setCommission(String commission);

  public String getCommission() {
    return mCommission;
  }

  public abstract void setLogoService(Integer logoService);

  public Integer getLogoService() {
    return mLogoService;
  }

  public abstract void setTypeAmount(String typeAmount);

  public String getTypeAmount() {
    return mTypeAmount;
  }

  public abstract void setTypeReference(String typeReference);

  public String getTypeReference() {
    return mTypeReference;
  }

  public abstract void setIsHasConcept(Boolean isHasConcept);

  public Boolean getIsHasConcept() {
    return mIsHasConcept;
  }

  public abstract void setIsButtonNextEnabled(Boolean isButtonNextEnabled);

  public Boolean getIsButtonNextEnabled() {
    return mIsButtonNextEnabled;
  }

  /**
   * Uses the process-wide default binding component, so any binding adapters registered on that
   * component apply to this layout.
   */
  @NonNull
  public static FragmentAmountServicesPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout params
   * from a parent and must be added by the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentAmountServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmountServicesPartnerBinding>inflateInternal(inflater, R.layout.fragment_amount_services_partner, null, false, component);
  }

  @NonNull
  public static FragmentAmountServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmountServicesPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmountServicesPartnerBinding>inflateInternal(inflater, R.layout.fragment_amount_services_partner, root, attachToRoot, component);
  }

  /**
   * The view must be the root of fragment_amount_services_partner; the cast to this type relies on
   * the layout id resolving to this binding.
   */
  @NonNull
  public static FragmentAmountServicesPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmountServicesPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAmountServicesPartnerBinding)bind(component, view, R.layout.fragment_amount_services_partner);
  }
}
