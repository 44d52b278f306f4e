/*
 * Declares the typed binding for the fragment_send_money layout: one final field per view or
 * included binding, plus the bindable SendMoneyViewModel. The constructor hands the component,
 * root view and local field count to ViewDataBinding, then stores each view argument in the field
 * of the same name; setViewModel is left to a subclass. Instances come either from inflate, which
 * inflates R.layout.fragment_send_money, or from bind, which wraps a view that is already
 * inflated. Both use the component passed in or, in the non-deprecated overloads, the default one.
 */
package com.obderia.sdk.sendmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.sendmoney.R;
import com.obderia.sdk.sendmoney.ui.widgets.BanksPicker;
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel;
import com.obderia.sdk.utils.AmountEditText;
import com.obderia.sdk.utils.ui.CopyPasteEditText;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind. For this layout the
 * mapper supplies FragmentSendMoneyBindingImpl.
 */
public abstract class FragmentSendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View accountDivider;

  @NonNull
  public final LinearLayout accountWrapper;

  @NonNull
  public final LinearLayout amountWrapper;

  @NonNull
  public final View bankDivider;

  @NonNull
  public final LinearLayout bankWrapper;

  @NonNull
  public final BanksPicker banksPicker;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageButton btnShowBanks;

  /**
   * This is a nested binding of type LayoutButtonsBinding rather than a view; the views inside it
   * are reached through this object.
   */
  @NonNull
  public final LayoutButtonsBinding buttonsWrapper;

  @NonNull
  public final AppCompatImageView cardMethod;

  @NonNull
  public final View conceptDivider;

  @NonNull
  public final LinearLayout conceptWrapper;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CopyPasteEditText eTxtAccount;

  @NonNull
  public final AmountEditText eTxtAmount;

  @NonNull
  public final AppCompatEditText eTxtConcept;

  @NonNull
  public final AppCompatEditText etNumericReference;

  @NonNull
  public final AppCompatImageView ivPayMethodIcon;

  @NonNull
  public final View payMethodDivider;

  @NonNull
  public final LinearLayout payMethodWrapper;

  @NonNull
  public final View referenceDivider;

  @NonNull
  public final LinearLayout referenceWrapper;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtBank;

  @NonNull
  public final AppCompatTextView txtBankLabel;

  @NonNull
  public final AppCompatTextView txtConceptLabel;

  @NonNull
  public final AppCompatTextView txtErrorMinimum;

  @NonNull
  public final AppCompatTextView txtPayMethodLabel;

  @NonNull
  public final AppCompatTextView txtReferenceLabel;

  @NonNull
  public final AppCompatTextView txtSaveContact;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtToLabel;

  @NonNull
  public final AppCompatTextView txtToLabelType;

  /**
   * Written only by subclasses, since setViewModel is abstract here. getViewModel returns it, and
   * it is null until something assigns it.
   */
  @Bindable
  protected SendMoneyViewModel mViewModel;

  /**
   * Arguments are matched to fields by position, not by name. Swapping two same-typed parameters,
   * such as the five View dividers or the six LinearLayout wrappers, still compiles but stores the
   * wrong view in each field.
   */
  protected FragmentSendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountDivider, LinearLayout accountWrapper, LinearLayout amountWrapper,
      View bankDivider, LinearLayout bankWrapper, BanksPicker banksPicker,
      AppCompatButton btnContinue, AppCompatImageButton btnShowBanks,
      LayoutButtonsBinding buttonsWrapper, AppCompatImageView cardMethod, View conceptDivider,
      LinearLayout conceptWrapper, ConstraintLayout container, CopyPasteEditText eTxtAccount,
      AmountEditText eTxtAmount, AppCompatEditText eTxtConcept, AppCompatEditText etNumericReference,
      AppCompatImageView ivPayMethodIcon, View payMethodDivider, LinearLayout payMethodWrapper,
      View referenceDivider, LinearLayout referenceWrapper, ScrollView scrollView,
      AppCompatTextView txtBank, AppCompatTextView txtBankLabel, AppCompatTextView txtConceptLabel,
      AppCompatTextView txtErrorMinimum, AppCompatTextView txtPayMethodLabel,
      AppCompatTextView txtReferenceLabel, AppCompatTextView txtSaveContact,
      AppCompatTextView txtTitle, AppCompatTextView txtToLabel, AppCompatTextView txtToLabelType) {
    // super must come first in Java. _localFieldCount is handed to ViewDataBinding unchanged,
    // where it sizes the set of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDivider = accountDivider;
    this.accountWrapper = accountWrapper;
    this.amountWrapper = amountWrapper;
    this.bankDivider = bankDivider;
    this.bankWrapper = bankWrapper;
    this.banksPicker = banksPicker;
    this.btnContinue = btnContinue;
    this.btnShowBanks = btnShowBanks;
    this.buttonsWrapper = buttonsWrapper;
    this.cardMethod = cardMethod;
    this.conceptDivider = conceptDivider;
    this.conceptWrapper = conceptWrapper;
    this.container = container;
    this.eTxtAccount = eTxtAccount;
    this.eTxtAmount = eTxtAmount;
    this.eTxtConcept = eTxtConcept;
    this.etNumericReference = etNumericReference;
    this.ivPayMethodIcon = ivPayMethodIcon;
    this.payMethodDivider = payMethodDivider;
    this.payMethodWrapper = payMethodWrapper;
    this.referenceDivider = referenceDivider;
    this.referenceWrapper = referenceWrapper;
    this.scrollView = scrollView;
    this.txtBank = txtBank;
    this.txtBankLabel = txtBankLabel;
    this.txtConceptLabel = txtConceptLabel;
    this.txtErrorMinimum = txtErrorMinimum;
    this.txtPayMethodLabel = txtPayMethodLabel;
    this.txtReferenceLabel = txtReferenceLabel;
    this.txtSaveContact = txtSaveContact;
    this.txtTitle = txtTitle;
    this.txtToLabel = txtToLabel;
    this.txtToLabelType = txtToLabelType;
  }

  public abstract void setViewModel(@Nullable SendMoneyViewModel viewModel);

  @Nullable
  public SendMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one, then
    // inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. With attachToRoot true, the inflated layout is
    // added to root; otherwise root only supplies layout parameters, or none if it is null.
    return ViewDataBinding.<FragmentSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached, with root null and attachToRoot false
    // in the call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_money, null, false, component);
  }

  public static FragmentSendMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the data binding mappers. With this
    // module's DataBinderMapperImpl, the view's tag must be "layout/fragment_send_money_0": a
    // missing tag throws RuntimeException and any other tag throws IllegalArgumentException. The
    // result is then cast to this type.
    return (FragmentSendMoneyBinding)bind(component, view, R.layout.fragment_send_money);
  }
}
