/*
 * Holds the view references and the WalletViewModel variable for the fragment_validate_email
 * layout, including the NestedScrollView that fills the root slot. Every static inflate and bind
 * overload leads to ViewDataBinding's inflateInternal or bind with this layout's resource ID,
 * using DataBindingUtil's default component unless one is given. setViewmodel is left abstract for
 * the subclass that wires the listeners and rebinds.
 */
package com.zensavan.claro.pay.wallet.databinding;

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

import com.zensavan.claro.pay.wallet.R;
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentValidateEmailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView clValidateEmail;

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

  @Bindable
  protected WalletViewModel mViewmodel;

  /**
   * The view arguments come from the inflated tree already found and cast; _localFieldCount tells
   * the base class how many observable slots to allocate.
   */
  protected FragmentValidateEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView clValidateEmail, AppCompatButton confirmButton,
      AppCompatEditText email1, TextInputLayout email1layout, AppCompatTextView header,
      AppCompatTextView lblCreateAccountDescription, AppCompatTextView lblTitleBoxEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clValidateEmail = clValidateEmail;
    this.confirmButton = confirmButton;
    this.email1 = email1;
    this.email1layout = email1layout;
    this.header = header;
    this.lblCreateAccountDescription = lblCreateAccountDescription;
    this.lblTitleBoxEmail = lblTitleBoxEmail;
  }

  /**
   * Declared here so callers can set the model through the base type; the subclass decides what a
   * new model rebinds.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateEmailBinding>inflateInternal(inflater, R.layout.fragment_validate_email, null, false, component);
  }

  @NonNull
  public static FragmentValidateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_validate_email; a view from
    // another layout fails the cast.
    return (FragmentValidateEmailBinding)bind(component, view, R.layout.fragment_validate_email);
  }
}
