/*
 * Declares the typed binding for the fragment_on_boarding_biometrics_new_nip layout, with one
 * final field for each view that has an id, plus the OnboardingViewmodel variable that the
 * layout's expressions read. Callers get an instance only through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding. That class creates the concrete subclass,
 * which fills these fields and implements the view-model setter. The overloads without a component
 * argument pass DataBindingUtil's default component, so they end on the same path as the
 * deprecated overloads.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class FragmentOnBoardingBiometricsNewNipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextNipConfirmationShowHide;

  @NonNull
  public final AppCompatTextView appCompatTextNipShowHide;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ComposeView birthDateView;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final ConstraintLayout changeMsisdnInProcess;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final View includeObNewNip;

  @NonNull
  public final PinView nipConfirmationView;

  @NonNull
  public final PinView nipView;

  @NonNull
  public final AppCompatTextView textLabel1As;

  @NonNull
  public final AppCompatTextView titleConfirmationNip;

  @Bindable
  protected OnboardingViewmodel mOnBioBoardingViewModel;

  protected FragmentOnBoardingBiometricsNewNipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextNipConfirmationShowHide,
      AppCompatTextView appCompatTextNipShowHide, AppCompatTextView appCompatTextView,
      ComposeView birthDateView, AppCompatButton buttonVerify, ConstraintLayout changeMsisdnInProcess,
      AppCompatTextView errorMsg, View includeObNewNip, PinView nipConfirmationView, PinView nipView,
      AppCompatTextView textLabel1As, AppCompatTextView titleConfirmationNip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextNipConfirmationShowHide = appCompatTextNipConfirmationShowHide;
    this.appCompatTextNipShowHide = appCompatTextNipShowHide;
    this.appCompatTextView = appCompatTextView;
    this.birthDateView = birthDateView;
    this.buttonVerify = buttonVerify;
    this.changeMsisdnInProcess = changeMsisdnInProcess;
    this.errorMsg = errorMsg;
    this.includeObNewNip = includeObNewNip;
    this.nipConfirmationView = nipConfirmationView;
    this.nipView = nipView;
    this.textLabel1As = textLabel1As;
    this.titleConfirmationNip = titleConfirmationNip;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted: the next pass
   * then leaves the views in their empty state.
   */
  public abstract void setOnBioBoardingViewModel(@Nullable OnboardingViewmodel onBioBoardingViewModel);

  @Nullable
  public OnboardingViewmodel getOnBioBoardingViewModel() {
    return mOnBioBoardingViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBiometricsNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters and attaches only when attachToRoot is true, passing
    // the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBiometricsNewNipBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_new_nip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsNewNipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsNewNipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is never attached,
    // so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentOnBoardingBiometricsNewNipBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_biometrics_new_nip, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingBiometricsNewNipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBiometricsNewNipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout, such as one a fragment
    // inflated on its own, instead of inflating a new one.
    return (FragmentOnBoardingBiometricsNewNipBinding)bind(component, view, R.layout.fragment_on_boarding_biometrics_new_nip);
  }
}
