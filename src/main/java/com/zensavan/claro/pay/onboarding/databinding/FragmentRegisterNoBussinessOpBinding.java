/*
 * Exposes the views of the fragment_register_no_bussiness_op layout as final fields. It also holds
 * three bindable variables: a Boolean, an Integer and an OnboardingViewmodel, which a subclass
 * pushes to the views through the abstract setters. Callers get an instance through inflate or
 * bind, and every overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. Overloads without a component fill in the default DataBindingComponent. The getters return
 * whatever the setter last stored, not what the views currently show.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

@SuppressWarnings("unused")
public abstract class FragmentRegisterNoBussinessOpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextAddressForm;

  @NonNull
  public final ConstraintLayout clHeaderContainer;

  @NonNull
  public final CardView cvInfoNameField;

  @NonNull
  public final AppCompatEditText etNamePartner;

  @NonNull
  public final AppCompatTextView lblInfoNameField;

  @NonNull
  public final AppCompatTextView lblNameOfPartner;

  @NonNull
  public final AppCompatTextView lblSubtitleAddressOptions;

  @NonNull
  public final AppCompatTextView lblSubtitleHeader;

  @NonNull
  public final AppCompatTextView lblTitleHeader;

  @NonNull
  public final View lineBottomNamePartner;

  /**
   * This is the binding of an included layout, not a View. The subclass feeds its variables from
   * this binding's own variables.
   */
  @NonNull
  public final LayoutAddressOptionsBinding lyAdressOptions;

  @NonNull
  public final AppCompatTextView tvEditNamePartner;

  /**
   * Null until the setter runs. The getter returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mIsButtonNextEnabled;

  /**
   * Passed through to the included address-options binding rather than applied to a view of this
   * layout.
   */
  @Bindable
  protected Integer mSelectedOption;

  /**
   * Held only so it can be handed to the included binding. Nothing in this layout reads it
   * directly.
   */
  @Bindable
  protected OnboardingViewmodel mViewModel;

  /**
   * Arguments are assigned in the exact order the subclass passes them from its mapped array.
   * _localFieldCount is the number of observed fields the base class tracks for change callbacks.
   */
  protected FragmentRegisterNoBussinessOpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNextAddressForm, ConstraintLayout clHeaderContainer,
      CardView cvInfoNameField, AppCompatEditText etNamePartner, AppCompatTextView lblInfoNameField,
      AppCompatTextView lblNameOfPartner, AppCompatTextView lblSubtitleAddressOptions,
      AppCompatTextView lblSubtitleHeader, AppCompatTextView lblTitleHeader,
      View lineBottomNamePartner, LayoutAddressOptionsBinding lyAdressOptions,
      AppCompatTextView tvEditNamePartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextAddressForm = btnNextAddressForm;
    this.clHeaderContainer = clHeaderContainer;
    this.cvInfoNameField = cvInfoNameField;
    this.etNamePartner = etNamePartner;
    this.lblInfoNameField = lblInfoNameField;
    this.lblNameOfPartner = lblNameOfPartner;
    this.lblSubtitleAddressOptions = lblSubtitleAddressOptions;
    this.lblSubtitleHeader = lblSubtitleHeader;
    this.lblTitleHeader = lblTitleHeader;
    this.lineBottomNamePartner = lineBottomNamePartner;
    this.lyAdressOptions = lyAdressOptions;
    this.tvEditNamePartner = tvEditNamePartner;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views change
   * only on the next binding pass, not during this call.
   */
  public abstract void setIsButtonNextEnabled(@Nullable Boolean isButtonNextEnabled);

  @Nullable
  public Boolean getIsButtonNextEnabled() {
    return mIsButtonNextEnabled;
  }

  public abstract void setSelectedOption(@Nullable Integer selectedOption);

  @Nullable
  public Integer getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setViewModel(@Nullable OnboardingViewmodel viewModel);

  @Nullable
  public OnboardingViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterNoBussinessOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNoBussinessOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRegisterNoBussinessOpBinding>inflateInternal(inflater, R.layout.fragment_register_no_bussiness_op, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterNoBussinessOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNoBussinessOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the caller must attach
    // the returned root itself.
    return ViewDataBinding.<FragmentRegisterNoBussinessOpBinding>inflateInternal(inflater, R.layout.fragment_register_no_bussiness_op, null, false, component);
  }

  public static FragmentRegisterNoBussinessOpBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterNoBussinessOpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentRegisterNoBussinessOpBinding)bind(component, view, R.layout.fragment_register_no_bussiness_op);
  }
}
