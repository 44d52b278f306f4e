/*
 * Holds typed references to the views of the fragment_nip layout and the bound NipViewModel, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The views are two input fields with their TextInputLayouts, a birth-date row, a confirm button,
 * error text, a header, an icon and a message. Every factory goes through ViewDataBinding, which
 * builds the concrete subclass. Callers then hand over a view model with setViewmodel, and the
 * subclass turns that model's observable state into view updates.
 */
package com.obderia.sdk.signin.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.NipViewModel;

public abstract class FragmentNipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText birthDateInput;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatEditText nip1;

  @NonNull
  public final TextInputLayout nip1layout;

  @NonNull
  public final AppCompatEditText nip2;

  @NonNull
  public final TextInputLayout nip2layout;

  @NonNull
  public final AppCompatTextView tvNipMessage;

  /**
   * Marked Bindable so the setter's notifyPropertyChanged(BR.viewmodel) reaches observers of this
   * binding; it stays null until setViewmodel runs, and getViewmodel returns it as is.
   */
  @Bindable
  protected NipViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument is kept
   * in the matching public final field, so callers reach the views without findViewById.
   */
  protected FragmentNipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText birthDateInput, LinearLayout birthLayout, AppCompatButton buttonConfirm,
      AppCompatTextView errorMsg, AppCompatTextView header, AppCompatImageView icon,
      AppCompatEditText nip1, TextInputLayout nip1layout, AppCompatEditText nip2,
      TextInputLayout nip2layout, AppCompatTextView tvNipMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.birthLayout = birthLayout;
    this.buttonConfirm = buttonConfirm;
    this.errorMsg = errorMsg;
    this.header = header;
    this.icon = icon;
    this.nip1 = nip1;
    this.nip1layout = nip1layout;
    this.nip2 = nip2;
    this.nip2layout = nip2layout;
    this.tvNipMessage = tvNipMessage;
  }

  public abstract void setViewmodel(@Nullable NipViewModel viewmodel);

  @Nullable
  public NipViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNipBinding>inflateInternal(inflater, R.layout.fragment_nip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNipBinding>inflateInternal(inflater, R.layout.fragment_nip, null, false, component);
  }

  @NonNull
  public static FragmentNipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_nip layout: the layout id is passed along so the
    // binding created matches it, and the cast relies on that.
    return (FragmentNipBinding)bind(component, view, R.layout.fragment_nip);
  }
}
