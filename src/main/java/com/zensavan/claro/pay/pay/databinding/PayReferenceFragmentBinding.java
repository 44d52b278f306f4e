/*
 * Declares the views of the pay_reference_fragment layout, such as the amount and reference
 * inputs, the confirm button and the commerce scan and barcode cards, along with the bindable view
 * model that feeds them. A concrete subclass supplies the view instances to the protected
 * constructor and implements setViewModel. The static inflate and bind methods create or attach a
 * binding for that layout, going through ViewDataBinding with either the default binding component
 * or one passed in.
 */
package com.zensavan.claro.pay.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.pay.R;
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel;
import com.obderia.sdk.utils.AmountEditText;

public abstract class PayReferenceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final CardView btnCodeBarCommerce;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView btnScanCommerce;

  @NonNull
  public final LinearLayout containerMethodPayment;

  @NonNull
  public final AppCompatTextView footNote;

  @NonNull
  public final AppCompatImageView ivCodeBarCommerce;

  @NonNull
  public final AppCompatImageView ivScanCommerce;

  @NonNull
  public final AppCompatTextView lblMethodPayment;

  @NonNull
  public final AppCompatTextView lblPayInCommerce;

  @NonNull
  public final AppCompatTextView lblReference;

  @NonNull
  public final AppCompatImageView metodoCard;

  @NonNull
  public final View payMethodDivider;

  @NonNull
  public final AppCompatEditText reference;

  @NonNull
  public final AppCompatTextView tvCodeBarCommerce;

  @NonNull
  public final AppCompatTextView tvScanCommerce;

  @Bindable
  protected PayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed straight
   * to ViewDataBinding; every view argument is stored unchanged in the field of the same name.
   */
  protected PayReferenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText amount, AppCompatTextView amountLabel, CardView btnCodeBarCommerce,
      AppCompatButton btnConfirm, CardView btnScanCommerce, LinearLayout containerMethodPayment,
      AppCompatTextView footNote, AppCompatImageView ivCodeBarCommerce,
      AppCompatImageView ivScanCommerce, AppCompatTextView lblMethodPayment,
      AppCompatTextView lblPayInCommerce, AppCompatTextView lblReference,
      AppCompatImageView metodoCard, View payMethodDivider, AppCompatEditText reference,
      AppCompatTextView tvCodeBarCommerce, AppCompatTextView tvScanCommerce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.btnCodeBarCommerce = btnCodeBarCommerce;
    this.btnConfirm = btnConfirm;
    this.btnScanCommerce = btnScanCommerce;
    this.containerMethodPayment = containerMethodPayment;
    this.footNote = footNote;
    this.ivCodeBarCommerce = ivCodeBarCommerce;
    this.ivScanCommerce = ivScanCommerce;
    this.lblMethodPayment = lblMethodPayment;
    this.lblPayInCommerce = lblPayInCommerce;
    this.lblReference = lblReference;
    this.metodoCard = metodoCard;
    this.payMethodDivider = payMethodDivider;
    this.reference = reference;
    this.tvCodeBarCommerce = tvCodeBarCommerce;
    this.tvScanCommerce = tvScanCommerce;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is allowed and
   * clears the displayed data.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates pay_reference_fragment under root, adding it to root only when attachToRoot is true,
   * and uses the default binding component.
   */
  @NonNull
  public static PayReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayReferenceFragmentBinding>inflateInternal(inflater, R.layout.pay_reference_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static PayReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayReferenceFragmentBinding>inflateInternal(inflater, R.layout.pay_reference_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from pay_reference_fragment instead of inflating a new
   * one.
   */
  public static PayReferenceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayReferenceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this type.
    return (PayReferenceFragmentBinding)bind(component, view, R.layout.pay_reference_fragment);
  }
}
