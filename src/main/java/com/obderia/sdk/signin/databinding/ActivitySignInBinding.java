/*
 * Abstract data-binding class for the activity_sign_in layout, holding its content frame, its
 * loader view and the included dark toolbar binding, plus a sign-in view model and a bank
 * variable. Callers get an instance through the inflate or bind overloads, which all resolve
 * through ViewDataBinding with R.layout.activity_sign_in. ActivitySignInBindingImpl supplies the
 * setters and forwards both variables into the toolbar binding.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.SignInViewModel;
import com.obderia.sdk.utils.LoaderView;

public abstract class ActivitySignInBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LoaderView loader;

  /**
   * Binding of the included app_bar_sign_dark layout; bank and view model reach the toolbar only
   * through this object.
   */
  @NonNull
  public final AppBarSignDarkBinding toolbarGlobal;

  @Bindable
  protected SignInViewModel mViewModel;

  @Bindable
  protected AwsBank mBank;

  /**
   * _localFieldCount sizes the base class's table of observed values; the subclass passes 2, one
   * for the toolbar binding and one for the loader LiveData.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LoaderView loader, AppBarSignDarkBinding toolbarGlobal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loader = loader;
    this.toolbarGlobal = toolbarGlobal;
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
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so any adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root view, for example one to hand to
    // setContentView.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_sign_in layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
