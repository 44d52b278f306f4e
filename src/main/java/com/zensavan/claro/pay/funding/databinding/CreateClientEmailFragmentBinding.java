/*
 * Abstract data binding for the create_client_email_fragment layout. It holds final references to
 * six views of that layout and two bindable variables, a nullable Boolean partner flag and a
 * CreateClientViewModel, whose setters are left to a concrete subclass. Every static inflate and
 * bind factory funnels into ViewDataBinding.inflateInternal or bind with that one layout id, and
 * uses DataBindingUtil's default component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateClientEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueCreateAccount;

  @NonNull
  public final AppCompatEditText email1;

  @NonNull
  public final TextInputLayout email1layout;

  @NonNull
  public final AppCompatTextView lblCreateAccountDescription;

  @NonNull
  public final AppCompatTextView lblCreateAccountTitle;

  @NonNull
  public final AppCompatTextView lblTitleBoxEmail;

  /**
   * Null until setIsClaroPartner runs; the binding pass unboxes null as false, so an unset flag
   * behaves like false.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected CreateClientViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 2, one slot
   * each for the email LiveData and the button-enable LiveData.
   */
  protected CreateClientEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueCreateAccount, AppCompatEditText email1,
      TextInputLayout email1layout, AppCompatTextView lblCreateAccountDescription,
      AppCompatTextView lblCreateAccountTitle, AppCompatTextView lblTitleBoxEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueCreateAccount = btnContinueCreateAccount;
    this.email1 = email1;
    this.email1layout = email1layout;
    this.lblCreateAccountDescription = lblCreateAccountDescription;
    this.lblCreateAccountTitle = lblCreateAccountTitle;
    this.lblTitleBoxEmail = lblTitleBoxEmail;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setViewModel(@Nullable CreateClientViewModel viewModel);

  @Nullable
  public CreateClientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateClientEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateClientEmailFragmentBinding>inflateInternal(inflater, R.layout.create_client_email_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static CreateClientEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateClientEmailFragmentBinding>inflateInternal(inflater, R.layout.create_client_email_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of
   * create_client_email_fragment, since that is the layout id handed to the base bind.
   */
  public static CreateClientEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateClientEmailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateClientEmailFragmentBinding)bind(component, view, R.layout.create_client_email_fragment);
  }
}
