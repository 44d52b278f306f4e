/*
 * Abstract binding for funding_chooser_fragment, exposing five views from that layout, among them
 * the pay and service buttons, plus the bindable FundingViewModel. Static inflate and bind helpers
 * build or attach an instance through ViewDataBinding using R.layout.funding_chooser_fragment,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. The concrete
 * subclass supplies the view references and implements setViewModel, and its button click handlers
 * call into whatever model is stored here.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel;

public abstract class FundingChooserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatButton serviceBtn;

  @NonNull
  public final AppCompatTextView withdrawalLanding;

  /**
   * Read by the subclass's click handlers at click time, so while it is null the buttons do
   * nothing.
   */
  @Bindable
  protected FundingViewModel mViewModel;

  /**
   * Views arrive already resolved from the layout; this class only stores them in final fields.
   */
  protected FundingChooserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout, ImageView imageView, AppCompatButton payBtn,
      AppCompatButton serviceBtn, AppCompatTextView withdrawalLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.payBtn = payBtn;
    this.serviceBtn = serviceBtn;
    this.withdrawalLanding = withdrawalLanding;
  }

  /**
   * Set it after inflating; until then getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable FundingViewModel viewModel);

  @Nullable
  public FundingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundingChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component and non-component overloads both end here, differing only in the component
    // passed.
    return ViewDataBinding.<FundingChooserFragmentBinding>inflateInternal(inflater, R.layout.funding_chooser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FundingChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must add itself.
    return ViewDataBinding.<FundingChooserFragmentBinding>inflateInternal(inflater, R.layout.funding_chooser_fragment, null, false, component);
  }

  public static FundingChooserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundingChooserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view inflated elsewhere; the cast assumes the view came from
    // funding_chooser_fragment.
    return (FundingChooserFragmentBinding)bind(component, view, R.layout.funding_chooser_fragment);
  }
}
