/*
 * Exposes the views of the app_bar_sign_white layout (an app bar layout, a logo image, a fragment
 * host frame and a toolbar) as final fields. It also holds two bindable variables: a sign-in view
 * model and a bank. The static inflate and bind methods go through ViewDataBinding, which returns
 * the binding instance for this layout id. The variable setters are abstract, so the subclass can
 * mark what changed and schedule a rebind. Overloads without a binding component pass
 * DataBindingUtil's default one.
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

public abstract class AppBarSignWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutSign;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final Toolbar toolbarSign;

  /**
   * Both bindable fields are written only through the subclass setters, which also flag them
   * dirty; the getters below return them as is, null included.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  @Bindable
  protected AwsBank mBank;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected AppBarSignWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutSign, ImageView appLogo, FrameLayout fragmentHost,
      Toolbar toolbarSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutSign = appBarLayoutSign;
    this.appLogo = appLogo;
    this.fragmentHost = fragmentHost;
    this.toolbarSign = toolbarSign;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the logo is
   * recomputed on the next pass.
   */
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
  public static AppBarSignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: the view is added to root only when attachToRoot is true, but a
    // non-null root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppBarSignWhiteBinding>inflateInternal(inflater, R.layout.app_bar_sign_white, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBarSignWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<AppBarSignWhiteBinding>inflateInternal(inflater, R.layout.app_bar_sign_white, null, false, bindingComponent);
  }

  public static AppBarSignWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarSignWhiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an app_bar_sign_white layout, since the binding
    // is resolved from that layout id.
    return (AppBarSignWhiteBinding)bind(bindingComponent, view, R.layout.app_bar_sign_white);
  }
}
