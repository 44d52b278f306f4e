/*
 * Gives typed, non-null access to every view of the fragment_confirm_ticket_deposit layout and
 * holds eight nullable bindable values that feed them: step number, amount, account, concept,
 * numerical reference, account type, reference visibility flag and a ConfirmationDepositFragment
 * handler. Getters return the stored fields directly, but setters are abstract, so a subclass
 * decides how a change is recorded and pushed to the views. Static inflate and bind factories
 * build instances. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which resolve everything against this layout's id.
 */
package com.zensavan.claro.pay.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.R;
import com.zensavan.claro.pay.deposit.ui.fragments.ConfirmationDepositFragment;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding;
import com.obderia.sdk.utils.TicketLayout;

/**
 * View references are final and are set once by the constructor. The m-prefixed bindable fields
 * stay null until their setter runs.
 */
public abstract class FragmentConfirmTicketDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout containerNumericalReference;

  @NonNull
  public final AppCompatImageView ivLogoPaymentMethod;

  @NonNull
  public final AppCompatTextView lblAmountToDeposit;

  @NonNull
  public final AppCompatTextView lblCancelTransaction;

  @NonNull
  public final AppCompatTextView lblConcept;

  @NonNull
  public final AppCompatTextView lblEditInformation;

  @NonNull
  public final AppCompatTextView lblIvaInfo;

  @NonNull
  public final AppCompatTextView lblNumericalReference;

  @NonNull
  public final AppCompatTextView lblPaymentMethod;

  @NonNull
  public final AppCompatTextView lblSendTo;

  @NonNull
  public final AppCompatTextView lblTitleConfirmation;

  @NonNull
  public final AppCompatTextView lblTotalPay;

  /**
   * This is the binding object of an included layout, not a plain View. Step changes go through
   * its setStep rather than through a view property.
   */
  @NonNull
  public final LayoutStepperPartnerBinding lyStepper;

  /**
   * The ticket container comes from an external SDK widget class and is exposed only as a
   * reference.
   */
  @NonNull
  public final TicketLayout lyTicketContainer;

  @NonNull
  public final AppCompatTextView tvAmountToDeposit;

  @NonNull
  public final AppCompatImageView tvBinPaymentMethod;

  @NonNull
  public final AppCompatTextView tvCommision;

  @NonNull
  public final AppCompatTextView tvConcept;

  @NonNull
  public final AppCompatTextView tvNumericalReference;

  @NonNull
  public final AppCompatTextView tvSendTo;

  @NonNull
  public final AppCompatTextView tvTotalPay;

  @NonNull
  public final View viewDividerAmountToDeposit;

  @NonNull
  public final View viewDividerConcept;

  @NonNull
  public final View viewDividerNumericalReference;

  @NonNull
  public final View viewDividerPaymentMethod;

  @NonNull
  public final View viewDividerSendTo;

  @NonNull
  public final View viewDividerTotalPay;

  /**
   * Boxed Integer, so null is a legal "unset" value that the stepper receives as-is.
   */
  @Bindable
  protected Integer mNumberStep;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mAccount;

  @Bindable
  protected String mConcept;

  @Bindable
  protected String mNumericalReference;

  @Bindable
  protected String mTypeAccount;

  /**
   * Boxed Boolean. Null is a legal value here and is distinct from an explicit false.
   */
  @Bindable
  protected Boolean mIsNumericalReferenceVisible;

  /**
   * Receives the actions of the edit and cancel labels. Until it is set, clicks on those labels
   * have no target.
   */
  @Bindable
  protected ConfirmationDepositFragment mHandler;

  /**
   * Each view argument lands in the same-named field, so callers must pass them in exactly this
   * order. _localFieldCount tells the base class how many observable sub-objects this binding
   * watches.
   */
  protected FragmentConfirmTicketDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue,
      ConstraintLayout containerNumericalReference, AppCompatImageView ivLogoPaymentMethod,
      AppCompatTextView lblAmountToDeposit, AppCompatTextView lblCancelTransaction,
      AppCompatTextView lblConcept, AppCompatTextView lblEditInformation,
      AppCompatTextView lblIvaInfo, AppCompatTextView lblNumericalReference,
      AppCompatTextView lblPaymentMethod, AppCompatTextView lblSendTo,
      AppCompatTextView lblTitleConfirmation, AppCompatTextView lblTotalPay,
      LayoutStepperPartnerBinding lyStepper, TicketLayout lyTicketContainer,
      AppCompatTextView tvAmountToDeposit, AppCompatImageView tvBinPaymentMethod,
      AppCompatTextView tvCommision, AppCompatTextView tvConcept,
      AppCompatTextView tvNumericalReference, AppCompatTextView tvSendTo,
      AppCompatTextView tvTotalPay, View viewDividerAmountToDeposit, View viewDividerConcept,
      View viewDividerNumericalReference, View viewDividerPaymentMethod, View viewDividerSendTo,
      View viewDividerTotalPay) {
    // The base class must be initialised before any field assignment, because it owns the root
    // view and the local-field bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.containerNumericalReference = containerNumericalReference;
    this.ivLogoPaymentMethod = ivLogoPaymentMethod;
    this.lblAmountToDeposit = lblAmountToDeposit;
    this.lblCancelTransaction = lblCancelTransaction;
    this.lblConcept = lblConcept;
    this.lblEditInformation = lblEditInformation;
    this.lblIvaInfo = lblIvaInfo;
    this.lblNumericalReference = lblNumericalReference;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblSendTo = lblSendTo;
    this.lblTitleConfirmation = lblTitleConfirmation;
    this.lblTotalPay = lblTotalPay;
    this.lyStepper = lyStepper;
    this.lyTicketContainer = lyTicketContainer;
    this.tvAmountToDeposit = tvAmountToDeposit;
    this.tvBinPaymentMethod = tvBinPaymentMethod;
    this.tvCommision = tvCommision;
    this.tvConcept = tvConcept;
    this.tvNumericalReference = tvNumericalReference;
    this.tvSendTo = tvSendTo;
    this.tvTotalPay = tvTotalPay;
    this.viewDividerAmountToDeposit = viewDividerAmountToDeposit;
    this.viewDividerConcept = viewDividerConcept;
    this.viewDividerNumericalReference = viewDividerNumericalReference;
    this.viewDividerPaymentMethod = viewDividerPaymentMethod;
    this.viewDividerSendTo = viewDividerSendTo;
    this.viewDividerTotalPay = viewDividerTotalPay;
  }

  /**
   * Implementations are expected to store the value in mNumberStep; otherwise getNumberStep keeps
   * returning the old value.
   */
  public abstract void setNumberStep(@Nullable Integer numberStep);

  @Nullable
  public Integer getNumberStep() {
    // Returns the last value handed to setNumberStep, or null if none has been set yet.
    return mNumberStep;
  }

  /**
   * Each abstract setter below pairs with the getter after it. The getter reads only the protected
   * field, so the two agree only if the subclass writes that field.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  public abstract void setConcept(@Nullable String concept);

  @Nullable
  public String getConcept() {
    return mConcept;
  }

  public abstract void setNumericalReference(@Nullable String numericalReference);

  @Nullable
  public String getNumericalReference() {
    return mNumericalReference;
  }

  public abstract void setTypeAccount(@Nullable String typeAccount);

  @Nullable
  public String getTypeAccount() {
    return mTypeAccount;
  }

  public abstract void setIsNumericalReferenceVisible(@Nullable Boolean isNumericalReferenceVisible);

  @Nullable
  public Boolean getIsNumericalReferenceVisible() {
    return mIsNumericalReferenceVisible;
  }

  public abstract void setHandler(@Nullable ConfirmationDepositFragment handler);

  @Nullable
  public ConfirmationDepositFragment getHandler() {
    // Returns the handler reference as stored; no copy is made.
    return mHandler;
  }

  /**
   * Convenience overload that uses the process-wide default binding component.
   */
  @NonNull
  public static FragmentConfirmTicketDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both paths share one layout lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and bind manually to the
   * binding's fields. View must be bound to the returned instance with
   * {@ViewDataBinding#unbind}.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmTicketDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id. When attachToRoot is true, the resulting root is added
    // to the given parent.
    return ViewDataBinding.<FragmentConfirmTicketDepositBinding>inflateInternal(inflater, R.layout.fragment_confirm_ticket_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmTicketDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and bind manually to the binding's fields.
   * View must be bound to the returned instance with {@ViewDataBinding#unbind}.
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmTicketDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentConfirmTicketDepositBinding>inflateInternal(inflater, R.layout.fragment_confirm_ticket_deposit, null, false, component);
  }

  /**
   * The given view must be the root of an already-inflated fragment_confirm_ticket_deposit layout.
   */
  public static FragmentConfirmTicketDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   */
  @Deprecated
  public static FragmentConfirmTicketDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base lookup pick the matching binding class. The cast assumes the
    // view really is this layout.
    return (FragmentConfirmTicketDepositBinding)bind(component, view, R.layout.fragment_confirm_ticket_deposit);
  }
}
