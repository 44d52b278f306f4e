/*
 * Declares the typed view handles and bindable values for a layout with amount, account,
 * reference, concept and CVV inputs, plus the static entry points that inflate or attach that
 * layout. Inflation goes through ViewDataBinding.inflateInternal, or bind for an existing view,
 * using the fragment_amount_deposit_partner layout id. A concrete subclass fills every final view
 * field through the protected constructor. Callers push screen state through the abstract setters,
 * whose implementations decide which values trigger a rebind. The getters read back the protected
 * fields those setters write.
 */
package com.zensavan.claro.pay.deposit.databinding;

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

import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBinding;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;
import com.obderia.sdk.utils.AmountEditText;

public abstract class FragmentAmountDepositPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AmountEditText etAmount;

  @NonNull
  public final AppCompatEditText etConcept;

  @NonNull
  public final AppCompatEditText etCvvPaymentMethod;

  @NonNull
  public final AppCompatEditText etReference;

  @NonNull
  public final AppCompatImageView ivIconPaymentMethod;

  @NonNull
  public final AppCompatTextView ivLogoService;

  @NonNull
  public final AppCompatTextView lblAmountToDeposit;

  @NonNull
  public final AppCompatTextView lblConcept;

  @NonNull
  public final AppCompatTextView lblCvvPaymentMethod;

  @NonNull
  public final AppCompatTextView lblPaymentMethod;

  @NonNull
  public final AppCompatTextView lblSubtitleServices;

  @NonNull
  public final AppCompatTextView lblTo;

  @NonNull
  public final AppCompatTextView lblTypeAccount;

  @NonNull
  public final View lineBottomPaymentMethod;

  @NonNull
  public final View lineBottomReference;

  /**
   * Holds the binding of an included layout rather than a plain view; the subclass forwards
   * commission text to it and executes it in the same pass as this binding.
   */
  @NonNull
  public final LayoutCommissionsBinding lyCommissions;

  @NonNull
  public final LayoutStepperPartnerBinding stepperView;

  @NonNull
  public final AppCompatTextView tvEditReference;

  @NonNull
  public final AppCompatImageView tvPaymentMethod;

  /**
   * Backing values for the bindable properties start null, and each getter below returns whatever
   * the last setter call stored, including null.
   */
  @Bindable
  protected Integer mNumberStep;

  @Bindable
  protected Integer mTypeAccount;

  @Bindable
  protected String mCommission;

  @Bindable
  protected Boolean mIsHasReference;

  @Bindable
  protected PaymentMethod mPaymentMethod;

  @Bindable
  protected String mNumericalReference;

  @Bindable
  protected Boolean mIsButtonNextEnabled;

  /**
   * _localFieldCount is the number of child objects the base class observes; the subclass passes
   * 2. Every view argument comes from the array built while mapping the inflated layout, and is
   * stored as given so callers can reach each view directly.
   */
  protected FragmentAmountDepositPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ConstraintLayout clHeader,
      AppCompatEditText etAccount, AmountEditText etAmount, AppCompatEditText etConcept,
      AppCompatEditText etCvvPaymentMethod, AppCompatEditText etReference,
      AppCompatImageView ivIconPaymentMethod, AppCompatTextView ivLogoService,
      AppCompatTextView lblAmountToDeposit, AppCompatTextView lblConcept,
      AppCompatTextView lblCvvPaymentMethod, AppCompatTextView lblPaymentMethod,
      AppCompatTextView lblSubtitleServices, AppCompatTextView lblTo,
      AppCompatTextView lblTypeAccount, View lineBottomPaymentMethod, View lineBottomReference,
      LayoutCommissionsBinding lyCommissions, LayoutStepperPartnerBinding stepperView,
      AppCompatTextView tvEditReference, AppCompatImageView tvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clHeader = clHeader;
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.etConcept = etConcept;
    this.etCvvPaymentMethod = etCvvPaymentMethod;
    this.etReference = etReference;
    this.ivIconPaymentMethod = ivIconPaymentMethod;
    this.ivLogoService = ivLogoService;
    this.lblAmountToDeposit = lblAmountToDeposit;
    this.lblConcept = lblConcept;
    this.lblCvvPaymentMethod = lblCvvPaymentMethod;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblSubtitleServices = lblSubtitleServices;
    this.lblTo = lblTo;
    this.lblTypeAccount = lblTypeAccount;
    this.lineBottomPaymentMethod = lineBottomPaymentMethod;
    this.lineBottomReference = lineBottomReference;
    this.lyCommissions = lyCommissions;
    this.stepperView = stepperView;
    this.tvEditReference = tvEditReference;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  /**
   * The implementation decides whether setting a value schedules a rebind; in the subclass some
   * setters only store the field.
   */
  public abstract void setNumberStep(@Nullable Integer numberStep);

  @Nullable
  public Integer getNumberStep() {
    return mNumberStep;
  }

  public abstract void setTypeAccount(@Nullable Integer typeAccount);

  @Nullable
  public Integer getTypeAccount() {
    return mTypeAccount;
  }

  public abstract void setCommission(@Nullable String commission);

  @Nullable
  public String getCommission() {
    return mCommission;
  }

  public abstract void setIsHasReference(@Nullable Boolean isHasReference);

  @Nullable
  public Boolean getIsHasReference() {
    return mIsHasReference;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setNumericalReference(@Nullable String numericalReference);

  @Nullable
  public String getNumericalReference() {
    return mNumericalReference;
  }

  public abstract void setIsButtonNextEnabled(@Nullable Boolean isButtonNextEnabled);

  @Nullable
  public Boolean getIsButtonNextEnabled() {
    return mIsButtonNextEnabled;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAmountDepositPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the same inflation with an explicit component, which is handed to inflateInternal
   * together with the layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentAmountDepositPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmountDepositPartnerBinding>inflateInternal(inflater, com.zensavan.claro.pay.deposit.R.layout.fragment_amount_deposit_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAmountDepositPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmountDepositPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmountDepositPartnerBinding>inflateInternal(inflater, com.zensavan.claro.pay.deposit.R.layout.fragment_amount_deposit_partner, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAmountDepositPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmountDepositPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from fragment_amount_deposit_partner, because the
    // base bind resolves the binding class from that layout id.
    return (FragmentAmountDepositPartnerBinding)bind(component, view, com.zensavan.claro.pay.deposit.R.layout.fragment_amount_deposit_partner);
  }
}
