/*
 * Declares the view fields and the WalletViewModel variable for the fragment_request_email layout,
 * and leaves setViewmodel to a subclass that rebinds the views. Every static inflate and bind
 * overload is a thin wrapper: those without a component argument pass DataBindingUtil's default
 * component, and the rest hand this layout's resource ID to ViewDataBinding's inflateInternal or
 * bind, which picks the concrete binding for it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.wallet.R;
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRequestEmailBinding extends ViewDataBinding {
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
   * _localFieldCount sets how many observable-field slots the subclass may use; the view arguments
   * arrive already found in the inflated tree.
   */
  protected FragmentRequestEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatEditText email1, TextInputLayout email1layout,
      AppCompatTextView header, AppCompatTextView lblCreateAccountDescription,
      AppCompatTextView lblTitleBoxEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.email1 = email1;
    this.email1layout = email1layout;
    this.header = header;
    this.lblCreateAccountDescription = lblCreateAccountDescription;
    this.lblTitleBoxEmail = lblTitleBoxEmail;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views follow
   * on the next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so inflation attaches or not just as
    // LayoutInflater.inflate would with the same arguments.
    return ViewDataBinding.<FragmentRequestEmailBinding>inflateInternal(inflater, R.layout.fragment_request_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestEmailBinding>inflateInternal(inflater, R.layout.fragment_request_email, null, false, component);
  }

  @NonNull
  public static FragmentRequestEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of fragment_request_email, since bind chooses the
    // binding class from that layout ID.
    return (FragmentRequestEmailBinding)bind(component, view, R.layout.fragment_request_email);
  }
}
