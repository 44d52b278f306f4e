/*
 * Holds typed references to the thirteen views of fragment_input_method_two_layout: four wrapper
 * cards (biometricsWrapper, curpWrapper, ineWrapper, manuallyWrapper), six images, the scrolling
 * container and two texts. Like the one-layout binding it carries two bindable variables, an
 * input-method view model and an onboarding flow, which a concrete subclass stores and applies.
 * The inflate and bind helpers create or attach the binding for this layout id and use
 * DataBindingUtil's default component when none is given.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.core.domain.OnboardingFlow;
import com.obderia.sdk.signin.R;
import com.obderia.sdk.signin.viewmodel.InputMethodViewModel;

public abstract class FragmentInputMethodTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView biometricsWrapper;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CardView curpWrapper;

  @NonNull
  public final CardView ineWrapper;

  @NonNull
  public final AppCompatImageView ivBannerOnBoarding;

  @NonNull
  public final AppCompatImageView ivBiometrics;

  @NonNull
  public final AppCompatImageView ivCurp;

  @NonNull
  public final AppCompatImageView ivIne;

  @NonNull
  public final AppCompatImageView ivLogoCPMenu;

  @NonNull
  public final AppCompatImageView ivManually;

  @NonNull
  public final CardView manuallyWrapper;

  @NonNull
  public final AppCompatTextView tvInfoOnboarding;

  @NonNull
  public final AppCompatTextView tvOnboardingTitle;

  /**
   * Null until set; getViewmodel returns the value last stored by the subclass setter, null
   * included.
   */
  @Bindable
  protected InputMethodViewModel mViewmodel;

  /**
   * Same flow type as the one-layout binding, so one flow value can drive either screen.
   */
  @Bindable
  protected OnboardingFlow mFlow;

  /**
   * Each view argument lands in the field of the same name; the subclass must pass them in exactly
   * this order or the fields would refer to the wrong views.
   */
  protected FragmentInputMethodTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView biometricsWrapper, NestedScrollView container,
      CardView curpWrapper, CardView ineWrapper, AppCompatImageView ivBannerOnBoarding,
      AppCompatImageView ivBiometrics, AppCompatImageView ivCurp, AppCompatImageView ivIne,
      AppCompatImageView ivLogoCPMenu, AppCompatImageView ivManually, CardView manuallyWrapper,
      AppCompatTextView tvInfoOnboarding, AppCompatTextView tvOnboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricsWrapper = biometricsWrapper;
    this.container = container;
    this.curpWrapper = curpWrapper;
    this.ineWrapper = ineWrapper;
    this.ivBannerOnBoarding = ivBannerOnBoarding;
    this.ivBiometrics = ivBiometrics;
    this.ivCurp = ivCurp;
    this.ivIne = ivIne;
    this.ivLogoCPMenu = ivLogoCPMenu;
    this.ivManually = ivManually;
    this.manuallyWrapper = manuallyWrapper;
    this.tvInfoOnboarding = tvInfoOnboarding;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  /**
   * Abstract, so the subclass decides how a new view model marks itself dirty and whether it
   * rebinds.
   */
  public abstract void setViewmodel(@Nullable InputMethodViewModel viewmodel);

  @Nullable
  public InputMethodViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; the stored value is read back through getFlow.
   */
  public abstract void setFlow(@Nullable OnboardingFlow flow);

  @Nullable
  public OnboardingFlow getFlow() {
    return mFlow;
  }

  @NonNull
  public static FragmentInputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentInputMethodTwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_method_two_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMethodTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the caller must attach getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentInputMethodTwoLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_method_two_layout, null, false, bindingComponent);
  }

  public static FragmentInputMethodTwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputMethodTwoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding from the layout id; view must be the root of this layout for the cast
    // to hold.
    return (FragmentInputMethodTwoLayoutBinding)bind(bindingComponent, view, R.layout.fragment_input_method_two_layout);
  }
}
