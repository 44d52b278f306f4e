/*
 * Abstract binding for app_bar_sign_dark, the toolbar that activity_sign_in includes. It exposes
 * the app bar layout, logo, fragment host and toolbar plus view model and bank variables.
 * ActivitySignInBindingImpl feeds both variables in, and AppBarSignDarkBindingImpl uses them to
 * choose and load the logo. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.app_bar_sign_dark.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;

public abstract class AppBarSignDarkBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayoutSign;

  /**
   * Target of the logo binding, which loads the bank's nav bar logo URL with a fallback drawable.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final Toolbar toolbarSign;

  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Supplies the nav bar logo URL through its properties.
   */
  @Bindable
  protected AwsBank mBank;

  /**
   * The subclass passes 1 for _localFieldCount: the view model's toolbarIconLoadCache LiveData.
   */
  protected AppBarSignDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutSign, ImageView appLogo, FrameLayout fragmentHost,
      Toolbar toolbarSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutSign = appBarLayoutSign;
    this.appLogo = appLogo;
    this.fragmentHost = fragmentHost;
    this.toolbarSign = toolbarSign;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBank(@Nullable AwsBank bank);

  @Nullable
  public AwsBank getBank() {
    return mBank;
  }

  @NonNull
  public static AppBarSignDarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignDarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AppBarSignDarkBinding>inflateInternal(inflater, R.layout.app_bar_sign_dark, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarSignDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach return a detached root view.
    return ViewDataBinding.<AppBarSignDarkBinding>inflateInternal(inflater, R.layout.app_bar_sign_dark, null, false, component);
  }

  public static AppBarSignDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarSignDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated app_bar_sign_dark layout.
    return (AppBarSignDarkBinding)bind(component, view, R.layout.app_bar_sign_dark);
  }
}
