/*
 * Gives typed access to the four views of the fragment_end_register layout (a button, a header
 * text, an image and a message text) and creates or attaches the binding for that layout. It
 * declares no bindable variables, so callers set content on the views directly. Overloads without
 * a binding component use DataBindingUtil's default one.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.R;

public abstract class FragmentEndRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonToCalriFen;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView msg;

  /**
   * Stores the views passed in by the subclass; all four are marked non-null, so a layout without
   * one of them cannot satisfy this type.
   */
  protected FragmentEndRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonToCalriFen, AppCompatTextView header, AppCompatImageView img,
      AppCompatTextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToCalriFen = buttonToCalriFen;
    this.header = header;
    this.img = img;
    this.msg = msg;
  }

  @NonNull
  public static FragmentEndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEndRegisterBinding>inflateInternal(inflater, R.layout.fragment_end_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is not attached and gets no parent layout parameters, so the caller
    // adds it and sets its size.
    return ViewDataBinding.<FragmentEndRegisterBinding>inflateInternal(inflater, R.layout.fragment_end_register, null, false, bindingComponent);
  }

  public static FragmentEndRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a fragment_end_register layout for the cast to hold.
    return (FragmentEndRegisterBinding)bind(bindingComponent, view, R.layout.fragment_end_register);
  }
}
