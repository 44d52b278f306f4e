/*
 * Exposes typed handles to the views of success_funding_fragment, plus a bindable
 * FundingViewModel. The views are a continue button, a ConstraintLayout, three image views, four
 * text views and the withdrawalLanding text. The class is abstract and leaves setViewModel to a
 * subclass. The inflate and bind overloads ask the data-binding runtime to build that subclass for
 * this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class SuccessFundingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView withdrawalLanding;

  /**
   * Read back through getViewModel; in this class only the subclass's setViewModel can change it.
   */
  @Bindable
  protected FundingViewModel mViewModel;

  /**
   * Every view field is set once here and is final, so each one stays tied to the views of this
   * one inflated tree.
   */
  protected SuccessFundingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continueBtn, ConstraintLayout frameLayout,
      ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView,
      TextView textView2, TextView textView3, TextView textView4,
      AppCompatTextView withdrawalLanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.withdrawalLanding = withdrawalLanding;
  }

  public abstract void setViewModel(@Nullable FundingViewModel viewModel);

  @Nullable
  public FundingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuccessFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated tree. When attachToRoot is true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessFundingFragmentBinding>inflateInternal(inflater, R.layout.success_funding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessFundingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<SuccessFundingFragmentBinding>inflateInternal(inflater, R.layout.success_funding_fragment, null, false, component);
  }

  public static SuccessFundingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessFundingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps the layout id to the concrete class. The cast relies on the view having
    // been inflated from success_funding_fragment.
    return (SuccessFundingFragmentBinding)bind(component, view, R.layout.success_funding_fragment);
  }
}
