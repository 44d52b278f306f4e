/*
 * Abstract data binding for the create_client_email_otp_validate_fragment layout. It holds final
 * references to seven of its views, including the NestedScrollView clValidateOtpEmail, plus two
 * bindable variables: a nullable Boolean partner flag and a CreateClientViewModel. The setters for
 * both are abstract and left to a concrete subclass, while the getters just return the stored
 * fields. The inflate and bind factories all pass this layout id to
 * ViewDataBinding.inflateInternal or bind, and fall back to DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateClientEmailOtpValidateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView clValidateOtpEmail;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText email1;

  @NonNull
  public final TextInputLayout email1layout;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView lblCreateAccountDescription;

  @NonNull
  public final AppCompatTextView lblTitleBoxEmail;

  /**
   * Null until the subclass setter assigns it, so callers of getIsClaroPartner must handle null.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected CreateClientViewModel mViewModel;

  /**
   * Stores the views located by the subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected CreateClientEmailOtpValidateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView clValidateOtpEmail, AppCompatButton confirmButton,
      AppCompatEditText email1, TextInputLayout email1layout, AppCompatTextView header,
      AppCompatTextView lblCreateAccountDescription, AppCompatTextView lblTitleBoxEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clValidateOtpEmail = clValidateOtpEmail;
    this.confirmButton = confirmButton;
    this.email1 = email1;
    this.email1layout = email1layout;
    this.header = header;
    this.lblCreateAccountDescription = lblCreateAccountDescription;
    this.lblTitleBoxEmail = lblTitleBoxEmail;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  /**
   * The subclass decides how a new view model reaches the views; getViewModel returns whatever it
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CreateClientViewModel viewModel);

  @Nullable
  public CreateClientViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default binding component; when attachToRoot is true, the
   * inflated root is added to root.
   */
  @NonNull
  public static CreateClientEmailOtpValidateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientEmailOtpValidateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CreateClientEmailOtpValidateFragmentBinding>inflateInternal(inflater, R.layout.create_client_email_otp_validate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateClientEmailOtpValidateFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is detached and its layout
   * params are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static CreateClientEmailOtpValidateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreateClientEmailOtpValidateFragmentBinding>inflateInternal(inflater, R.layout.create_client_email_otp_validate_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree. The view should come from
   * create_client_email_otp_validate_fragment, since that is the layout id given to the base bind.
   */
  public static CreateClientEmailOtpValidateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateClientEmailOtpValidateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateClientEmailOtpValidateFragmentBinding)bind(component, view, R.layout.create_client_email_otp_validate_fragment);
  }
}
