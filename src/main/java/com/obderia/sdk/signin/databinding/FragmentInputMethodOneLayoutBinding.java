/*
 * Exposes ten views of fragment_input_method_one_layout: two clickable cards, the scrolling
 * container, the logo, banner and data images, and three texts. It also holds two bindable
 * variables, an input-method view model and an onboarding flow. In the subclass the flow decides
 * which of the two cards is visible, while the view model is only stored. The inflate and bind
 * helpers return the binding for this layout and use DataBindingUtil's default component when none
 * is given.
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

public abstract class FragmentInputMethodOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonToCalriFen;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatImageView ivBannerOnBoarding;

  @NonNull
  public final AppCompatImageView ivInsertData;

  @NonNull
  public final AppCompatImageView ivInsertDataINE;

  @NonNull
  public final AppCompatImageView ivLogoCPMenu;

  @NonNull
  public final CardView linkToRegister;

  @NonNull
  public final AppCompatTextView tvInfoDescriptionOnboarding;

  @NonNull
  public final AppCompatTextView tvInfoOnboarding;

  @NonNull
  public final AppCompatTextView tvOnboardingTitle;

  /**
   * Null until set; getViewmodel returns whatever the last setViewmodel stored, null included.
   */
  @Bindable
  protected InputMethodViewModel mViewmodel;

  /**
   * The flow's ocr and manual flags pick which card is shown; the subclass maps them to VISIBLE or
   * GONE.
   */
  @Bindable
  protected OnboardingFlow mFlow;

  /**
   * The order of the view parameters is fixed: the subclass passes them by binding slot index, so
   * reordering them here would hand the wrong views to the fields.
   */
  protected FragmentInputMethodOneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView buttonToCalriFen, NestedScrollView container,
      AppCompatImageView ivBannerOnBoarding, AppCompatImageView ivInsertData,
      AppCompatImageView ivInsertDataINE, AppCompatImageView ivLogoCPMenu, CardView linkToRegister,
      AppCompatTextView tvInfoDescriptionOnboarding, AppCompatTextView tvInfoOnboarding,
      AppCompatTextView tvOnboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToCalriFen = buttonToCalriFen;
    this.container = container;
    this.ivBannerOnBoarding = ivBannerOnBoarding;
    this.ivInsertData = ivInsertData;
    this.ivInsertDataINE = ivInsertDataINE;
    this.ivLogoCPMenu = ivLogoCPMenu;
    this.linkToRegister = linkToRegister;
    this.tvInfoDescriptionOnboarding = tvInfoDescriptionOnboarding;
    this.tvInfoOnboarding = tvInfoOnboarding;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  /**
   * Abstract, so the subclass decides whether setting it triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable InputMethodViewModel viewmodel);

  @Nullable
  public InputMethodViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * In the subclass, setting a flow sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setFlow(@Nullable OnboardingFlow flow);

  @Nullable
  public OnboardingFlow getFlow() {
    return mFlow;
  }

  @NonNull
  public static FragmentInputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id; with attachToRoot false, a non-null root still supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInputMethodOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_method_one_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMethodOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the caller attaches getRoot() and gives it its size.
    return ViewDataBinding.<FragmentInputMethodOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_method_one_layout, null, false, bindingComponent);
  }

  public static FragmentInputMethodOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputMethodOneLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of this layout.
    return (FragmentInputMethodOneLayoutBinding)bind(bindingComponent, view, R.layout.fragment_input_method_one_layout);
  }
}
