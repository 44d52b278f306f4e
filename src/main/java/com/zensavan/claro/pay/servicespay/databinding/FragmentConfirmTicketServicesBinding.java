/*
 * Gives typed access to the fragment_confirm_ticket_services layout. It holds twenty-six view and
 * nested-binding fields fixed at construction, and eight observable variables, from a
 * phone-service flag and payment texts to the PayServicesViewModel, which a concrete subclass
 * stores through abstract setters. Getters return the stored fields as they stand, null until set.
 * The static inflate and bind overloads all resolve through ViewDataBinding with this layout id,
 * and those without a component argument pass the default one.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;
import com.obderia.sdk.utils.TicketLayout;
import com.galnenex.sdk.widget.TrackingButton;

public abstract class FragmentConfirmTicketServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentWrapper;

  /**
   * Button type from an external widget library; the field only exposes it, and no listener is
   * wired here.
   */
  @NonNull
  public final TrackingButton continueBtn;

  @NonNull
  public final AppCompatImageView ivLogoPaymentMethod;

  @NonNull
  public final AppCompatImageView ivLogoService;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblConcept;

  @NonNull
  public final AppCompatTextView lblEditInformation;

  @NonNull
  public final AppCompatTextView lblPaymentMethod;

  @NonNull
  public final AppCompatTextView lblReference;

  @NonNull
  public final AppCompatTextView lblTitleConfirmation;

  @NonNull
  public final AppCompatTextView lblTotalPay;

  /**
   * Nested binding of the included stepper layout, so step values can be pushed into it through
   * its own setters such as setStep.
   */
  @NonNull
  public final LayoutStepperPartnerBinding lyStepper;

  /**
   * Container type from an external library, held only as a plain view reference.
   */
  @NonNull
  public final TicketLayout lyTicketContainer;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBinPaymentMethod;

  @NonNull
  public final AppCompatTextView tvCommision;

  @NonNull
  public final AppCompatTextView tvCommisionPayMethod;

  @NonNull
  public final AppCompatTextView tvConcept;

  @NonNull
  public final AppCompatTextView tvInfoTotalPay;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvTotalPay;

  /**
   * Plain View references for the five separators; this class binds no data to them.
   */
  @NonNull
  public final View viewDividerAmount;

  @NonNull
  public final View viewDividerConcept;

  @NonNull
  public final View viewDividerPaymentMethod;

  @NonNull
  public final View viewDividerReference;

  @NonNull
  public final View viewDividerTotalPay;

  @Bindable
  protected Boolean mIsPhoneService;

  @Bindable
  protected String mCvv;

  @Bindable
  protected String mConcept;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected String mCommission;

  /**
   * The only numeric payment variable; the other amounts and the commission arrive as Strings.
   */
  @Bindable
  protected Float mCommissionPayMethod;

  @Bindable
  protected String mAmountTotal;

  @Bindable
  protected PayServicesViewModel mViewModel;

  /**
   * Receives every view already resolved by the caller. The parameters follow the fields'
   * alphabetical order, so a subclass call that mismatches them would swap views of the same type
   * without any error.
   */
  protected FragmentConfirmTicketServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentWrapper, TrackingButton continueBtn,
      AppCompatImageView ivLogoPaymentMethod, AppCompatImageView ivLogoService,
      AppCompatTextView lblAmount, AppCompatTextView lblConcept, AppCompatTextView lblEditInformation,
      AppCompatTextView lblPaymentMethod, AppCompatTextView lblReference,
      AppCompatTextView lblTitleConfirmation, AppCompatTextView lblTotalPay,
      LayoutStepperPartnerBinding lyStepper, TicketLayout lyTicketContainer,
      AppCompatTextView tvAmount, AppCompatTextView tvBinPaymentMethod, AppCompatTextView tvCommision,
      AppCompatTextView tvCommisionPayMethod, AppCompatTextView tvConcept,
      AppCompatTextView tvInfoTotalPay, AppCompatTextView tvReference, AppCompatTextView tvTotalPay,
      View viewDividerAmount, View viewDividerConcept, View viewDividerPaymentMethod,
      View viewDividerReference, View viewDividerTotalPay) {
    // _localFieldCount sets how many observable slots the parent tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWrapper = contentWrapper;
    this.continueBtn = continueBtn;
    this.ivLogoPaymentMethod = ivLogoPaymentMethod;
    this.ivLogoService = ivLogoService;
    this.lblAmount = lblAmount;
    this.lblConcept = lblConcept;
    this.lblEditInformation = lblEditInformation;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblReference = lblReference;
    this.lblTitleConfirmation = lblTitleConfirmation;
    this.lblTotalPay = lblTotalPay;
    this.lyStepper = lyStepper;
    this.lyTicketContainer = lyTicketContainer;
    this.tvAmount = tvAmount;
    this.tvBinPaymentMethod = tvBinPaymentMethod;
    this.tvCommision = tvCommision;
    this.tvCommisionPayMethod = tvCommisionPayMethod;
    this.tvConcept = tvConcept;
    this.tvInfoTotalPay = tvInfoTotalPay;
    this.tvReference = tvReference;
    this.tvTotalPay = tvTotalPay;
    this.viewDividerAmount = viewDividerAmount;
    this.viewDividerConcept = viewDividerConcept;
    this.viewDividerPaymentMethod = viewDividerPaymentMethod;
    this.viewDividerReference = viewDividerReference;
    this.viewDividerTotalPay = viewDividerTotalPay;
  }

  /**
   * Setters are abstract because storing the value alone would not mark bindings dirty, so the
   * concrete subclass does both.
   */
  public abstract void setIsPhoneService(@Nullable Boolean isPhoneService);

  @Nullable
  public Boolean getIsPhoneService() {
    return mIsPhoneService;
  }

  public abstract void setCvv(@Nullable String cvv);

  @Nullable
  public String getCvv() {
    return mCvv;
  }

  public abstract void setConcept(@Nullable String concept);

  @Nullable
  public String getConcept() {
    return mConcept;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  public abstract void setCommission(@Nullable String commission);

  @Nullable
  public String getCommission() {
    return mCommission;
  }

  public abstract void setCommissionPayMethod(@Nullable Float commissionPayMethod);

  @Nullable
  public Float getCommissionPayMethod() {
    return mCommissionPayMethod;
  }

  public abstract void setAmountTotal(@Nullable String amountTotal);

  @Nullable
  public String getAmountTotal() {
    return mAmountTotal;
  }

  public abstract void setViewModel(@Nullable PayServicesViewModel viewModel);

  @Nullable
  public PayServicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout params without being
   * added to it.
   */
  @NonNull
  public static FragmentConfirmTicketServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmTicketServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the overload above supplies the default
    // one instead.
    return ViewDataBinding.<FragmentConfirmTicketServicesBinding>inflateInternal(inflater, R.layout.fragment_confirm_ticket_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmTicketServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmTicketServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is created without a container's layout params and is not attached.
    return ViewDataBinding.<FragmentConfirmTicketServicesBinding>inflateInternal(inflater, R.layout.fragment_confirm_ticket_services, null, false, component);
  }

  public static FragmentConfirmTicketServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmTicketServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout; the cast relies on the runtime's mapping for
    // that layout id.
    return (FragmentConfirmTicketServicesBinding)bind(component, view, R.layout.fragment_confirm_ticket_services);
  }
}
