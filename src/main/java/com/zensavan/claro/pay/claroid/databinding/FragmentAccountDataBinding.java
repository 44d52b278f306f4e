/*
 * Abstract data-binding class for the fragment_account_data layout: it keeps typed references to
 * seventeen views and two bindable variables, a ClaroIdViewModel and a BindingAdaptersKt value,
 * and supplies static inflate and bind entry points. Each overload without a component forwards to
 * its deprecated twin that takes one, passing DataBindingUtil's default component, and that twin
 * passes the fragment_account_data layout id to ViewDataBinding. Both variable setters are
 * abstract, so storing the variables and refreshing the views are up to a subclass, and both
 * getters return null until it does.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claroid.BindingAdaptersKt;
import com.zensavan.claro.pay.claroid.R;
import com.zensavan.claro.pay.claroid.claro_pay.viewmodel.ClaroIdViewModel;

public abstract class FragmentAccountDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final CardView qrCodeContainer;

  @NonNull
  public final AppCompatTextView shareCode;

  /**
   * Layout variable of type BindingAdaptersKt; getBinding returns it, and only a subclass's
   * setBinding writes it.
   */
  @Bindable
  protected BindingAdaptersKt mBinding;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected ClaroIdViewModel mViewModel;

  /**
   * Parameters follow the field order, which puts appCompatTextView10 right after
   * appCompatTextView. All thirteen text views share one type, so a swapped argument would still
   * compile; callers must keep this exact order.
   */
  protected FragmentAccountDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, CardView cardView, AppCompatImageView qrCode,
      CardView qrCodeContainer, AppCompatTextView shareCode) {
    // _localFieldCount sets how many observed fields the superclass tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.cardView = cardView;
    this.qrCode = qrCode;
    this.qrCodeContainer = qrCodeContainer;
    this.shareCode = shareCode;
  }

  /**
   * Abstract: the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setBinding(@Nullable BindingAdaptersKt binding);

  @Nullable
  public BindingAdaptersKt getBinding() {
    return mBinding;
  }

  public abstract void setViewModel(@Nullable ClaroIdViewModel viewModel);

  @Nullable
  public ClaroIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentAccountDataBinding>inflateInternal(inflater, R.layout.fragment_account_data, null, false, component);
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent and whether the tree is attached, again with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDataBinding>inflateInternal(inflater, R.layout.fragment_account_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDataBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the general ViewDataBinding the superclass returns for this layout id.
    return (FragmentAccountDataBinding)bind(component, view, R.layout.fragment_account_data);
  }
}
