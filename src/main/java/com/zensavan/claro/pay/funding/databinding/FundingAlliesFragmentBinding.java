/*
 * Abstract binding for the funding_allies_fragment layout: it holds final references to seven
 * views from that layout and the bindable FundingViewModel. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, always with
 * R.layout.funding_allies_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each pair ends in the same internal call. The concrete
 * subclass fills the view fields from its constructor and implements setViewModel, so callers
 * inflate first and then set the model.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel;

public abstract class FundingAlliesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatButton btnFinishAllies;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final LinearLayout downloadSnapshot;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout shareSnapshot;

  @NonNull
  public final LinearLayout ticket;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected FundingViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  protected FundingAlliesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountLabel, AppCompatButton btnFinishAllies, AppCompatButton continueBtn,
      LinearLayout downloadSnapshot, LinearLayout linearLayout3, LinearLayout shareSnapshot,
      LinearLayout ticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.btnFinishAllies = btnFinishAllies;
    this.continueBtn = continueBtn;
    this.downloadSnapshot = downloadSnapshot;
    this.linearLayout3 = linearLayout3;
    this.shareSnapshot = shareSnapshot;
    this.ticket = ticket;
  }

  /**
   * Implemented by the subclass, where storing the model also marks the bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable FundingViewModel viewModel);

  @Nullable
  public FundingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundingAlliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingAlliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FundingAlliesFragmentBinding>inflateInternal(inflater, R.layout.funding_allies_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FundingAlliesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingAlliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<FundingAlliesFragmentBinding>inflateInternal(inflater, R.layout.funding_allies_fragment, null, false, component);
  }

  public static FundingAlliesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundingAlliesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from funding_allies_fragment; the cast assumes the view really
    // came from that layout.
    return (FundingAlliesFragmentBinding)bind(component, view, R.layout.funding_allies_fragment);
  }
}
