/*
 * Gives typed access to the views of the confirm_data_services_fragment layout, used to confirm a
 * service payment, and to three bindable variables: a mini-banner flag, an advancement-approved
 * flag and a PayServicesViewModel. Callers get an instance from one of the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding, then assign the variables through the
 * abstract setters, which a concrete subclass implements. The constructor fills every view field
 * once, and the fields never change afterwards. The variable fields start as null, so each getter
 * returns null until a setter has given it a value.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel;
import com.galnenex.sdk.widget.TrackingButton;

/**
 * The class is abstract, so callers cannot build it directly and must obtain an instance from the
 * static inflate or bind methods below.
 */
public abstract class ConfirmDataServicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ccvHelp;

  @NonNull
  public final AppCompatImageView chosePaymentMethod;

  @NonNull
  public final AppCompatTextView clientCambiar;

  @NonNull
  public final View clientDivider;

  @NonNull
  public final LinearLayout clientLinearlayout;

  @NonNull
  public final AppCompatTextView clientNumber;

  @NonNull
  public final ConstraintLayout containerMainConfirm;

  @NonNull
  public final ConstraintLayout containerTotalPay;

  /**
   * This button's type comes from an external SDK widget package rather than AppCompat, so its
   * click handling may differ from that of a plain Button.
   */
  @NonNull
  public final TrackingButton continueBtn;

  /**
   * This is an editable field, unlike the AppCompatTextView members around it, so its text comes
   * from user input rather than from binding.
   */
  @NonNull
  public final AppCompatEditText cvvCode;

  @NonNull
  public final LinearLayout cvvLinearlayout;

  @NonNull
  public final AppCompatTextView cvvTitle;

  @NonNull
  public final View dividerCvvContainer;

  @NonNull
  public final View dividerIconMethodParContainer;

  @NonNull
  public final View dividerReferenceContainer;

  @NonNull
  public final AppCompatTextView editInformation;

  @NonNull
  public final AppCompatImageView icLineComission;

  @NonNull
  public final AppCompatImageView icLineIvaComission;

  @NonNull
  public final AppCompatImageView icLineTotalAdvancement;

  @NonNull
  public final AppCompatImageView ivIconBrand;

  @NonNull
  public final AppCompatImageView ivMiniBanner;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView metodoCambiar;

  @NonNull
  public final AppCompatImageView metodoCard;

  @NonNull
  public final AppCompatTextView metodoCardNumber;

  @NonNull
  public final LinearLayout metodoLinearlayout;

  @NonNull
  public final AppCompatTextView metodoTitle;

  @NonNull
  public final AppCompatTextView montoCambiar;

  @NonNull
  public final LinearLayout montoLinearlayout;

  @NonNull
  public final AppCompatTextView montoTitle;

  @NonNull
  public final AppCompatTextView paymentCardDesc;

  @NonNull
  public final LinearLayout paymentCardDetailsContainer;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final LinearLayout referenceContainer;

  @NonNull
  public final AppCompatTextView referenceTitle;

  /**
   * This is another editable field, so the reference value can be typed in, while
   * secondReferenceValue is display-only text.
   */
  @NonNull
  public final AppCompatEditText referenceValue;

  @NonNull
  public final AppCompatTextView referenciaCambiar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View secondReferenceDivider;

  @NonNull
  public final AppCompatTextView secondReferenceTitle;

  @NonNull
  public final AppCompatTextView secondReferenceValue;

  @NonNull
  public final LinearLayout secondreferenceContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalIva;

  @NonNull
  public final LinearLayout totalLinearlayout;

  @NonNull
  public final AppCompatTextView totalTax;

  @NonNull
  public final AppCompatTextView totalTitle;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final AppCompatTextView tvLabelComission;

  @NonNull
  public final AppCompatTextView tvLabelIvaComission;

  @NonNull
  public final AppCompatTextView tvLabelTotalAdvancement;

  @NonNull
  public final AppCompatTextView tvTitle0;

  @NonNull
  public final AppCompatTextView tvTotalPayCharge;

  @NonNull
  public final AppCompatTextView tvValueComission;

  @NonNull
  public final AppCompatTextView tvValueIvaComission;

  @NonNull
  public final AppCompatTextView tvValueTotalAdvancement;

  @NonNull
  public final View view5;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView txtTypeInput;

  @NonNull
  public final AppCompatTextView cardAmount;

  /**
   * This member holds a nested binding object rather than a view, so its own views are reached
   * through it, for example payAmountComponent.someField.
   */
  @NonNull
  public final PayAmountComponentBinding payAmountComponent;

  /**
   * The boxed Boolean can hold null, which is not the same as false; code that reads the getter
   * must handle all three states.
   */
  @Bindable
  protected Boolean mIsShowMiniBanner;

  /**
   * This flag is read through getIsAdvancementApproved and has the same three states as the
   * mini-banner flag: null, true or false.
   */
  @Bindable
  protected Boolean mIsAdvancementApproved;

  /**
   * This field stays null until setViewModel is called, so layout expressions that use it must
   * tolerate a missing view model.
   */
  @Bindable
  protected PayServicesViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count to
   * size its tracking of observable local fields; each remaining parameter is stored in the final
   * field of the same name.
   */
  protected ConfirmDataServicesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ccvHelp, AppCompatImageView chosePaymentMethod,
      AppCompatTextView clientCambiar, View clientDivider, LinearLayout clientLinearlayout,
      AppCompatTextView clientNumber, ConstraintLayout containerMainConfirm,
      ConstraintLayout containerTotalPay, TrackingButton continueBtn, AppCompatEditText cvvCode,
      LinearLayout cvvLinearlayout, AppCompatTextView cvvTitle, View dividerCvvContainer,
      View dividerIconMethodParContainer, View dividerReferenceContainer,
      AppCompatTextView editInformation, AppCompatImageView icLineComission,
      AppCompatImageView icLineIvaComission, AppCompatImageView icLineTotalAdvancement,
      AppCompatImageView ivIconBrand, AppCompatImageView ivMiniBanner,
      ConstraintLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView metodoCambiar,
      AppCompatImageView metodoCard, AppCompatTextView metodoCardNumber,
      LinearLayout metodoLinearlayout, AppCompatTextView metodoTitle,
      AppCompatTextView montoCambiar, LinearLayout montoLinearlayout,
      AppCompatTextView montoTitle, AppCompatTextView paymentCardDesc,
      LinearLayout paymentCardDetailsContainer, LinearLayout paymentMethod,
      LinearLayout referenceContainer, AppCompatTextView referenceTitle,
      AppCompatEditText referenceValue, AppCompatTextView referenciaCambiar,
      NestedScrollView scroll, View secondReferenceDivider, AppCompatTextView secondReferenceTitle,
      AppCompatTextView secondReferenceValue, LinearLayout secondreferenceContainer,
      TextView textView, AppCompatTextView totalAmount, AppCompatTextView totalIva,
      LinearLayout totalLinearlayout, AppCompatTextView totalTax, AppCompatTextView totalTitle,
      AppCompatTextView totalValue, AppCompatTextView tvLabelComission,
      AppCompatTextView tvLabelIvaComission, AppCompatTextView tvLabelTotalAdvancement,
      AppCompatTextView tvTitle0, AppCompatTextView tvTotalPayCharge,
      AppCompatTextView tvValueComission, AppCompatTextView tvValueIvaComission,
      AppCompatTextView tvValueTotalAdvancement, View view5, ConstraintLayout clRoot,
      AppCompatTextView txtTypeInput, AppCompatTextView cardAmount,
      PayAmountComponentBinding payAmountComponent) {
    // Java requires the superclass call to run first, so the binding component and root view are
    // recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvHelp = ccvHelp;
    this.chosePaymentMethod = chosePaymentMethod;
    this.clientCambiar = clientCambiar;
    this.clientDivider = clientDivider;
    this.clientLinearlayout = clientLinearlayout;
    this.clientNumber = clientNumber;
    this.containerMainConfirm = containerMainConfirm;
    this.containerTotalPay = containerTotalPay;
    this.continueBtn = continueBtn;
    this.cvvCode = cvvCode;
    this.cvvLinearlayout = cvvLinearlayout;
    this.cvvTitle = cvvTitle;
    this.dividerCvvContainer = dividerCvvContainer;
    this.dividerIconMethodParContainer = dividerIconMethodParContainer;
    this.dividerReferenceContainer = dividerReferenceContainer;
    this.editInformation = editInformation;
    this.icLineComission = icLineComission;
    this.icLineIvaComission = icLineIvaComission;
    this.icLineTotalAdvancement = icLineTotalAdvancement;
    this.ivIconBrand = ivIconBrand;
    this.ivMiniBanner = ivMiniBanner;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.metodoCambiar = metodoCambiar;
    this.metodoCard = metodoCard;
    this.metodoCardNumber = metodoCardNumber;
    this.metodoLinearlayout = metodoLinearlayout;
    this.metodoTitle = metodoTitle;
    this.montoCambiar = montoCambiar;
    this.montoLinearlayout = montoLinearlayout;
    this.montoTitle = montoTitle;
    this.paymentCardDesc = paymentCardDesc;
    this.paymentCardDetailsContainer = paymentCardDetailsContainer;
    this.paymentMethod = paymentMethod;
    this.referenceContainer = referenceContainer;
    this.referenceTitle = referenceTitle;
    this.referenceValue = referenceValue;
    this.referenciaCambiar = referenciaCambiar;
    this.scroll = scroll;
    this.secondReferenceDivider = secondReferenceDivider;
    this.secondReferenceTitle = secondReferenceTitle;
    this.secondReferenceValue = secondReferenceValue;
    this.secondreferenceContainer = secondreferenceContainer;
    this.textView = textView;
    this.totalAmount = totalAmount;
    this.totalIva = totalIva;
    this.totalLinearlayout = totalLinearlayout;
    this.totalTax = totalTax;
    this.totalTitle = totalTitle;
    this.totalValue = totalValue;
    this.tvLabelComission = tvLabelComission;
    this.tvLabelIvaComission = tvLabelIvaComission;
    this.tvLabelTotalAdvancement = tvLabelTotalAdvancement;
    this.tvTitle0 = tvTitle0;
    this.tvTotalPayCharge = tvTotalPayCharge;
    this.tvValueComission = tvValueComission;
    this.tvValueIvaComission = tvValueIvaComission;
    this.tvValueTotalAdvancement = tvValueTotalAdvancement;
    this.view5 = view5;
    this.clRoot = clRoot;
    this.txtTypeInput = txtTypeInput;
    this.cardAmount = cardAmount;
    this.payAmountComponent = payAmountComponent;
  }

  /**
   * Callers set the variable through this method rather than writing the field, so the subclass
   * can store the value and refresh the views that depend on it.
   */
  public abstract void setIsShowMiniBanner(@Nullable Boolean isShowMiniBanner);

  /**
   * This getter only reads the field, so it shows the last value stored and does not re-evaluate
   * anything.
   */
  @Nullable
  public Boolean getIsShowMiniBanner() {
    return mIsShowMiniBanner;
  }

  public abstract void setIsAdvancementApproved(@Nullable Boolean isAdvancementApproved);

  @Nullable
  public Boolean getIsAdvancementApproved() {
    return mIsAdvancementApproved;
  }

  /**
   * The view model can be replaced at any time; the getter below then returns the newer instance.
   */
  public abstract void setViewModel(@Nullable PayServicesViewModel viewModel);

  /**
   * This returns null when the binding was just inflated or bound and no view model has been set
   * yet.
   */
  @Nullable
  public PayServicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload supplies DataBindingUtil's default component, so callers do not need a
   * DataBindingComponent of their own.
   */
  @NonNull
  public static ConfirmDataServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Control passes to the deprecated four-argument overload, and from there to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfirmDataServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater inflates the layout with root as its parent; if attachToRoot is false, root
    // only supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ConfirmDataServicesFragmentBinding>inflateInternal(inflater, R.layout.confirm_data_services_fragment, root, attachToRoot, component);
  }

  /**
   * This overload has no parent argument, so the result is always detached, which suits callers
   * that attach the root view later.
   */
  @NonNull
  public static ConfirmDataServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ConfirmDataServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachment inflates the view without parent layout
    // parameters, so the caller must supply them when adding it.
    return ViewDataBinding.<ConfirmDataServicesFragmentBinding>inflateInternal(inflater, R.layout.confirm_data_services_fragment, null, false, component);
  }

  /**
   * This method wraps a view that is already inflated instead of inflating a new one, and uses the
   * default component.
   */
  @NonNull
  public static ConfirmDataServicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ConfirmDataServicesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view came from; the general binding it
    // returns is then cast to this type.
    return (ConfirmDataServicesFragmentBinding)bind(component, view, R.layout.confirm_data_services_fragment);
  }
}
