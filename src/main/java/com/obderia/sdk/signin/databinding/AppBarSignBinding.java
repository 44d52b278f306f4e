/*
 * Abstract binding for the app_bar_sign layout that exposes its logo image, fragment host frame
 * and toolbar, together with a sign-in view model variable. The static inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.app_bar_sign; the shorter overloads pass
 * DataBindingUtil's default component. AppBarSignBindingImpl supplies setViewModel.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public abstract class AppBarSignBinding extends ViewDataBinding {

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final Toolbar toolbarSign;

  /**
   * AppBarSignBindingImpl only stores this value; no view reads it during binding.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  protected AppBarSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, FrameLayout fragmentHost, Toolbar toolbarSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.fragmentHost = fragmentHost;
    this.toolbarSign = toolbarSign;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AppBarSignBinding>inflateInternal(inflater, R.layout.app_bar_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach return the root view detached.
    return ViewDataBinding.<AppBarSignBinding>inflateInternal(inflater, R.layout.app_bar_sign, null, false, component);
  }

  public static AppBarSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated app_bar_sign layout.
    return (AppBarSignBinding)bind(component, view, R.layout.app_bar_sign);
  }
}
