/*
 * Declares the view references and the view-model variable for the new-NIP layout, together with
 * the static ways to obtain a binding for it. The inflate overloads inflate
 * R.layout.fragment_new_nip, and the bind overloads attach to an already inflated view. Each goes
 * through ViewDataBinding, using either the default component from DataBindingUtil or one the
 * caller passes. A concrete subclass supplies setViewModel and passes the already mapped views to
 * the protected constructor, which stores them in the public final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.pindialog.view.PinView;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public abstract class FragmentNewNipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextNipConfirmationShowHide;

  @NonNull
  public final AppCompatTextView appCompatTextNipShowHide;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView birthdateLabel;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final ConstraintLayout changeMsisdnInProcess;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatEditText newBirthdateEditText;

  /**
   * nipConfirmationView and nipView hold the confirmation and first NIP entry;
   * FragmentNewNipBindingImpl wires text watchers and inverse listeners onto both.
   */
  @NonNull
  public final PinView nipConfirmationView;

  @NonNull
  public final PinView nipView;

  @NonNull
  public final AppCompatTextView textLabel1As;

  @NonNull
  public final AppCompatTextView titleConfirmationNip;

  /**
   * Backing field for the view-model variable. getViewModel returns it as is, and it stays null
   * until setViewModel runs.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments must arrive in the same order as the assignments below.
   */
  protected FragmentNewNipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextNipConfirmationShowHide,
      AppCompatTextView appCompatTextNipShowHide, AppCompatTextView appCompatTextView,
      AppCompatTextView birthdateLabel, AppCompatButton buttonVerify,
      ConstraintLayout changeMsisdnInProcess, AppCompatTextView errorMsg, LinearLayout linearLayout2,
      AppCompatEditText newBirthdateEditText, PinView nipConfirmationView, PinView nipView,
      AppCompatTextView textLabel1As, AppCompatTextView titleConfirmationNip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextNipConfirmationShowHide = appCompatTextNipConfirmationShowHide;
    this.appCompatTextNipShowHide = appCompatTextNipShowHide;
    this.appCompatTextView = appCompatTextView;
    this.birthdateLabel = birthdateLabel;
    this.buttonVerify = buttonVerify;
    this.changeMsisdnInProcess = changeMsisdnInProcess;
    this.errorMsg = errorMsg;
    this.linearLayout2 = linearLayout2;
    this.newBirthdateEditText = newBirthdateEditText;
    this.nipConfirmationView = nipConfirmationView;
    this.nipView = nipView;
    this.textLabel1As = textLabel1As;
    this.titleConfirmationNip = titleConfirmationNip;
  }

  /**
   * FragmentNewNipBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewNipBinding>inflateInternal(inflater, R.layout.fragment_new_nip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewNipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentNewNipBinding>inflateInternal(inflater, R.layout.fragment_new_nip, null, false, component);
  }

  @NonNull
  public static FragmentNewNipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewNipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view is the root of a fragment_new_nip layout.
    return (FragmentNewNipBinding)bind(component, view, R.layout.fragment_new_nip);
  }
}
