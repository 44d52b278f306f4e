/*
 * Holds typed references to the views of the fragment_home_tooltip_onboarding_dialog layout and
 * its single HomeViewModel variable. It offers static factories that either inflate that layout or
 * bind a view that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil's default component and passes it to the matching overload, which gives the
 * layout id to ViewDataBinding. The concrete subclass fills the final fields through the protected
 * constructor, and its setViewModel decides what storing the variable does.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

public abstract class FragmentHomeTooltipOnboardingDialogBinding extends ViewDataBinding {
  public final AppCompatButton addCard;

  public final AppCompatTextView exploreApp;

  /**
   * The two Guideline fields are exposed like the other views that have ids, but they only
   * position content inside the ConstraintLayout and hold no data.
   */
  public final Guideline guideline7;

  public final Guideline guideline8;

  public final AppCompatImageView imgWelcomeOnboarding;

  public final AppCompatButton openAccount;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * that setter runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy, and the references stay fixed for
   * the binding's lifetime. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve.
   */
  protected FragmentHomeTooltipOnboardingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addCard, AppCompatTextView exploreApp,
      Guideline guideline7, Guideline guideline8, AppCompatImageView imgWelcomeOnboarding,
      AppCompatButton openAccount, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.exploreApp = exploreApp;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgWelcomeOnboarding = imgWelcomeOnboarding;
    this.openAccount = openAccount;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTooltipOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater semantics, so true adds the new views to root
    // immediately, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTooltipOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTooltipOnboardingDialogBinding>inflateInternal(inflater, R.layout.fragment_home_tooltip_onboarding_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTooltipOnboardingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTooltipOnboardingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentHomeTooltipOnboardingDialogBinding>inflateInternal(inflater, R.layout.fragment_home_tooltip_onboarding_dialog, null, false, component);
  }

  public static FragmentHomeTooltipOnboardingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTooltipOnboardingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout.
    return (FragmentHomeTooltipOnboardingDialogBinding)bind(component, view, R.layout.fragment_home_tooltip_onboarding_dialog);
  }
}
