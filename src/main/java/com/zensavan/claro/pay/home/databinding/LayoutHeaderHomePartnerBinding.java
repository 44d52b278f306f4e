/*
 * Data binding for the home partner header layout. It exposes the divider and the two text views
 * as final fields, and holds a handler and a view model as bindable variables. The static
 * factories inflate or bind R.layout.layout_header_home_partner. The setters are abstract, so the
 * concrete subclass decides whether a new variable causes a rebind; the getters return the
 * protected fields that the subclass writes. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;
import com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel;

public abstract class  LayoutHeaderHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvAddFunding;

  @NonNull
  public final AppCompatTextView tvChekBalance;

  @Bindable
  protected HomePartnerFragment mHandler;

  @Bindable
  protected HomePartnerViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields this binding may
   * register. The three views arrive already resolved from the root by the caller.
   */
  protected LayoutHeaderHomePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView tvAddFunding, AppCompatTextView tvChekBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvAddFunding = tvAddFunding;
    this.tvChekBalance = tvChekBalance;
  }

  public abstract void setHandler(@Nullable HomePartnerFragment handler);

  public HomePartnerFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable HomePartnerViewModel viewModel);

  public HomePartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHeaderHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout with the given parent and attach flag, then
    // returns the binding that matches that layout.
    return ViewDataBinding.<LayoutHeaderHomePartnerBinding>inflateInternal(inflater, R.layout.layout_header_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the header unattached, so the caller must add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<LayoutHeaderHomePartnerBinding>inflateInternal(inflater, R.layout.layout_header_home_partner, null, false, component);
  }

  public static LayoutHeaderHomePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding is looked up by this layout's id, which resolves to
    // this binding type.
    return (LayoutHeaderHomePartnerBinding)bind(component, view, R.layout.layout_header_home_partner);
  }
}
