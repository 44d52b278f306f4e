/*
 * Declares typed fields for the views of the funding_n4n2_fragment layout and static helpers that
 * create or attach such an object. Each inflate variant ends in ViewDataBinding.inflateInternal,
 * and each bind variant ends in ViewDataBinding.bind, all with R.layout.funding_n4n2_fragment, and
 * the result is cast to this type. The protected constructor fills the fields once. The layout
 * declares no variables, so the object offers view access only.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;

/**
 * Fields are final and set only in the constructor, so they hold the same views for the object's
 * whole life.
 */
public abstract class FundingN4n2FragmentBinding extends ViewDataBinding {
  public final AppCompatButton btnAppZaldedex;

  public final AppCompatButton btnGoToBranch;

  public final CardView cardAppZaldedex;

  public final ConstraintLayout clBody;

  public final ConstraintLayout constraintAppZaldedex;

  public final ConstraintLayout constraintGoToBranch;

  public final ConstraintLayout constraintSeparator;

  public final AppCompatImageView imgAppZaldedex;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView txtGoToBranch;

  public final AppCompatTextView txtSeparator;

  public final View v1Separator;

  public final View v2Separator;

  /**
   * _localFieldCount is the number of observation slots the subclass needs, 0 for the subclass
   * shown here. The views are stored as given with no checks, so a null argument leaves a null
   * field.
   */
  protected FundingN4n2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAppZaldedex, AppCompatButton btnGoToBranch, CardView cardAppZaldedex,
      ConstraintLayout clBody, ConstraintLayout constraintAppZaldedex,
      ConstraintLayout constraintGoToBranch, ConstraintLayout constraintSeparator,
      AppCompatImageView imgAppZaldedex, NestedScrollView scrollView, AppCompatTextView tvHeader,
      AppCompatTextView txtGoToBranch, AppCompatTextView txtSeparator, View v1Separator,
      View v2Separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppZaldedex = btnAppZaldedex;
    this.btnGoToBranch = btnGoToBranch;
    this.cardAppZaldedex = cardAppZaldedex;
    this.clBody = clBody;
    this.constraintAppZaldedex = constraintAppZaldedex;
    this.constraintGoToBranch = constraintGoToBranch;
    this.constraintSeparator = constraintSeparator;
    this.imgAppZaldedex = imgAppZaldedex;
    this.scrollView = scrollView;
    this.tvHeader = tvHeader;
    this.txtGoToBranch = txtGoToBranch;
    this.txtSeparator = txtSeparator;
    this.v1Separator = v1Separator;
    this.v2Separator = v2Separator;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static FundingN4n2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new view; attachToRoot decides whether the view is also
   * added to root.
   */
  @NonNull
  @Deprecated
  public static FundingN4n2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundingN4n2FragmentBinding>inflateInternal(inflater, R.layout.funding_n4n2_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and not attached, so no parent layout params apply to the root view.
   */
  @NonNull
  public static FundingN4n2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingN4n2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundingN4n2FragmentBinding>inflateInternal(inflater, R.layout.funding_n4n2_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, meant to be one from funding_n4n2_fragment, instead of
   * inflating a new one.
   */
  public static FundingN4n2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View) but with an explicit component, which may be null.
   */
  @Deprecated
  public static FundingN4n2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FundingN4n2FragmentBinding)bind(component, view, R.layout.funding_n4n2_fragment);
  }
}
