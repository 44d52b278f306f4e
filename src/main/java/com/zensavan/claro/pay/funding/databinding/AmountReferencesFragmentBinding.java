/*
 * Declares the data-binding contract for the amount_references_fragment layout. It exposes the
 * layout's views as final fields and holds two bindable variables, a nullable Boolean partner flag
 * and a FundingViewModel. Its static inflate and bind factories all pass the
 * amount_references_fragment layout id to ViewDataBinding, so the library resolves the concrete
 * binding for that layout. Setters are abstract; the getters only read the protected fields, so a
 * subclass must store each value there for the getters to see it.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel;
import com.obderia.sdk.utils.AmountEditText;

public abstract class AmountReferencesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View accountDivider;

  @NonNull
  public final ConstraintLayout accountWrapper;

  @NonNull
  public final AmountEditText amount;

  @NonNull
  public final AppCompatButton btnNextFunding;

  @NonNull
  public final AppCompatEditText eTxtAccount;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHowMuch;

  @NonNull
  public final AppCompatTextView txtToLabel;

  /**
   * Nullable; AmountReferencesFragmentBindingImpl unboxes null as false, so a null flag gives the
   * non-partner fonts.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected FundingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * AmountReferencesFragmentBindingImpl passes 2, one per LiveData.
   */
  protected AmountReferencesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accountDivider, ConstraintLayout accountWrapper,
      AmountEditText amount, AppCompatButton btnNextFunding, AppCompatEditText eTxtAccount,
      ConstraintLayout frameLayout, AppCompatTextView tvHeader, AppCompatTextView tvHowMuch,
      AppCompatTextView txtToLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDivider = accountDivider;
    this.accountWrapper = accountWrapper;
    this.amount = amount;
    this.btnNextFunding = btnNextFunding;
    this.eTxtAccount = eTxtAccount;
    this.frameLayout = frameLayout;
    this.tvHeader = tvHeader;
    this.tvHowMuch = tvHowMuch;
    this.txtToLabel = txtToLabel;
  }

  /**
   * The getter below reads mIsClaroPartner back, so an implementation stores the value there
   * before scheduling a rebind.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setViewModel(@Nullable FundingViewModel viewModel);

  @Nullable
  public FundingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, root must be non-null to
   * receive the views.
   */
  @NonNull
  public static AmountReferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads call it
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static AmountReferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmountReferencesFragmentBinding>inflateInternal(inflater, R.layout.amount_references_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout params are applied
   * to the root.
   */
  @NonNull
  public static AmountReferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountReferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmountReferencesFragmentBinding>inflateInternal(inflater, R.layout.amount_references_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from amount_references_fragment, using the default component.
   */
  public static AmountReferencesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountReferencesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout resolving to this binding type.
    return (AmountReferencesFragmentBinding)bind(component, view, R.layout.amount_references_fragment);
  }
}
