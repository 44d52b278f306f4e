/*
 * Declares the phone number and reference inputs with their labels for the layout_reference
 * layout. It also holds two bindable variables: a PhoneNumberFormattingTextWatcher and a
 * typeReference string. Both setters are abstract, and the getters only return the stored values.
 * Instances come from the inflate and bind overloads, which pass R.layout.layout_reference and a
 * binding component to ViewDataBinding.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.R;

public abstract class LayoutReferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etReference;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final AppCompatTextView lblReference;

  /**
   * Platform watcher that formats phone number text as it is typed; null until setPhoneWatcher is
   * called.
   */
  @Bindable
  protected PhoneNumberFormattingTextWatcher mPhoneWatcher;

  /**
   * Null until setTypeReference is called.
   */
  @Bindable
  protected String mTypeReference;

  protected LayoutReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPhoneNumber, AppCompatEditText etReference,
      AppCompatTextView lblPhoneNumber, AppCompatTextView lblReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etReference = etReference;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblReference = lblReference;
  }

  public abstract void setPhoneWatcher(@Nullable PhoneNumberFormattingTextWatcher phoneWatcher);

  @Nullable
  public PhoneNumberFormattingTextWatcher getPhoneWatcher() {
    return mPhoneWatcher;
  }

  public abstract void setTypeReference(@Nullable String typeReference);

  @Nullable
  public String getTypeReference() {
    return mTypeReference;
  }

  @NonNull
  public static LayoutReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutReferenceBinding>inflateInternal(inflater, R.layout.layout_reference, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view unattached and without parent layout params.
    return ViewDataBinding.<LayoutReferenceBinding>inflateInternal(inflater, R.layout.layout_reference, null, false, component);
  }

  @NonNull
  public static LayoutReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_reference.
    return (LayoutReferenceBinding)bind(component, view, R.layout.layout_reference);
  }
}
