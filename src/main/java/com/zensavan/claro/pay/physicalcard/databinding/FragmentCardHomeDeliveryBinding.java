/*
 * Holds typed references to the views of the card home-delivery layout and offers static factories
 * that inflate it or bind an existing view of it. It declares no variables or observables, so it
 * only hands views to code that looks them up here by field.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Abstract; a concrete subclass locates each view and passes it to the constructor.
 */
public abstract class FragmentCardHomeDeliveryBinding extends ViewDataBinding {

  /**
   * Each field is set once in the constructor, and no expression in this class drives any of them.
   */
  @NonNull
  public final CardView cardInformation;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final AppCompatEditText etEnterAddress;

  @NonNull
  public final RecyclerView recyclerShippingType;

  @NonNull
  public final AppCompatRadioButton step1;

  @NonNull
  public final AppCompatTextView stepText1;

  @NonNull
  public final AppCompatTextView txtInstructionsSubtitle;

  @NonNull
  public final AppCompatTextView txtInstructionsTitle;

  @NonNull
  public final AppCompatTextView txtLocationLbl;

  @NonNull
  public final AppCompatTextView txtRegisterAddress;

  @NonNull
  public final AppCompatTextView txtShippingType;

  @NonNull
  public final AppCompatTextView txtTax;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAddressDivider;

  /**
   * Views arrive by position, so a subclass must pass them in this parameter order;
   * _localFieldCount goes straight to the parent.
   */
  protected FragmentCardHomeDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardInformation, AppCompatButton confirmBtn,
      AppCompatTextView editText, AppCompatEditText etEnterAddress,
      RecyclerView recyclerShippingType, AppCompatRadioButton step1, AppCompatTextView stepText1,
      AppCompatTextView txtInstructionsSubtitle, AppCompatTextView txtInstructionsTitle,
      AppCompatTextView txtLocationLbl, AppCompatTextView txtRegisterAddress,
      AppCompatTextView txtShippingType, AppCompatTextView txtTax, View vAddressDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInformation = cardInformation;
    this.confirmBtn = confirmBtn;
    this.editText = editText;
    this.etEnterAddress = etEnterAddress;
    this.recyclerShippingType = recyclerShippingType;
    this.step1 = step1;
    this.stepText1 = stepText1;
    this.txtInstructionsSubtitle = txtInstructionsSubtitle;
    this.txtInstructionsTitle = txtInstructionsTitle;
    this.txtLocationLbl = txtLocationLbl;
    this.txtRegisterAddress = txtRegisterAddress;
    this.txtShippingType = txtShippingType;
    this.txtTax = txtTax;
    this.vAddressDivider = vAddressDivider;
  }

  @NonNull
  public static FragmentCardHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking a caller-supplied component; the layout resource decides which
    // binding is built.
    return ViewDataBinding.<FragmentCardHomeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_card_home_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardHomeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_card_home_delivery, null, false, component);
  }

  public static FragmentCardHomeDeliveryBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_card_home_delivery, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardHomeDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (FragmentCardHomeDeliveryBinding)bind(component, view, R.layout.fragment_card_home_delivery);
  }
}
