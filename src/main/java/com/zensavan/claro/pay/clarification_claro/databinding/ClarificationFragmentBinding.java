/*
 * Declares the data binding for the clarification_fragment layout. It exposes fifteen views and
 * two layout variables, isClaroPartner and viewModel. The getters read protected fields, and the
 * setters are abstract and left to a concrete subclass. Every inflate and bind overload goes
 * through ViewDataBinding, which uses DataBinderMapperImpl; that mapper accepts only a root view
 * tagged for this layout.
 */
package com.zensavan.claro.pay.clarification_claro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.clarification_claro.ClarificationViewModel;
import com.zensavan.claro.pay.clarification_claro.R;

/**
 * Abstract because the two setters have no body here. The getters only read the protected fields,
 * so a subclass setter must store into those fields for a getter to return the value.
 */
public abstract class ClarificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAcceptClarification;

  @NonNull
  public final AppCompatButton btnCancelClarification;

  @NonNull
  public final CardView cardContainerDescription;

  @NonNull
  public final NestedScrollView clContainerClarification;

  @NonNull
  public final AppCompatEditText etClarification;

  @NonNull
  public final AppCompatEditText etEmailClarification;

  @NonNull
  public final AppCompatEditText etNumberPhoneClarification;

  @NonNull
  public final AppCompatTextView lblAlertClarification;

  @NonNull
  public final AppCompatTextView lblAuthorizationClarification;

  @NonNull
  public final AppCompatTextView lblDescriptionProblem;

  @NonNull
  public final AppCompatTextView lblEmailClarification;

  @NonNull
  public final AppCompatTextView lblNumberPhoneClarification;

  @NonNull
  public final AppCompatTextView tvAmountClarification;

  @NonNull
  public final AppCompatTextView tvAuthorizationClarification;

  @NonNull
  public final AppCompatTextView tvTitleClarification;

  /**
   * A Boolean object rather than a primitive, so null is a possible value until a setter runs.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected ClarificationViewModel mViewModel;

  /**
   * Only stores the view references it is given; finding the views is left to the subclass that
   * calls it.
   */
  protected ClarificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAcceptClarification, AppCompatButton btnCancelClarification,
      CardView cardContainerDescription, NestedScrollView clContainerClarification,
      AppCompatEditText etClarification, AppCompatEditText etEmailClarification,
      AppCompatEditText etNumberPhoneClarification, AppCompatTextView lblAlertClarification,
      AppCompatTextView lblAuthorizationClarification, AppCompatTextView lblDescriptionProblem,
      AppCompatTextView lblEmailClarification, AppCompatTextView lblNumberPhoneClarification,
      AppCompatTextView tvAmountClarification, AppCompatTextView tvAuthorizationClarification,
      AppCompatTextView tvTitleClarification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptClarification = btnAcceptClarification;
    this.btnCancelClarification = btnCancelClarification;
    this.cardContainerDescription = cardContainerDescription;
    this.clContainerClarification = clContainerClarification;
    this.etClarification = etClarification;
    this.etEmailClarification = etEmailClarification;
    this.etNumberPhoneClarification = etNumberPhoneClarification;
    this.lblAlertClarification = lblAlertClarification;
    this.lblAuthorizationClarification = lblAuthorizationClarification;
    this.lblDescriptionProblem = lblDescriptionProblem;
    this.lblEmailClarification = lblEmailClarification;
    this.lblNumberPhoneClarification = lblNumberPhoneClarification;
    this.tvAmountClarification = tvAmountClarification;
    this.tvAuthorizationClarification = tvAuthorizationClarification;
    this.tvTitleClarification = tvTitleClarification;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    // Null until setIsClaroPartner has stored a value.
    return mIsClaroPartner;
  }

  public abstract void setViewModel(@Nullable ClarificationViewModel viewModel);

  @Nullable
  public ClarificationViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static ClarificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClarificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mappers, so the root
    // must carry the tag DataBinderMapperImpl expects.
    return ViewDataBinding.<ClarificationFragmentBinding>inflateInternal(inflater, R.layout.clarification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClarificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClarificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns the view detached, as in the one-argument form.
    return ViewDataBinding.<ClarificationFragmentBinding>inflateInternal(inflater, R.layout.clarification_fragment, null, false, component);
  }

  public static ClarificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClarificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The mapper returns null for a layout
    // it does not own and throws for a wrong tag, which is why this bind carries no @NonNull.
    return (ClarificationFragmentBinding)bind(component, view, R.layout.clarification_fragment);
  }
}
