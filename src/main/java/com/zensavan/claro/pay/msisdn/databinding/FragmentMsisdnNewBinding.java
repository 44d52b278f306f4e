/*
 * Declares the data-binding holder for fragment_msisdn_new. It exposes the button, the scroll
 * container and the text views of that layout, and carries a NewMsisdnViewModel that subclasses
 * bind to those views through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding's own inflateInternal or bind with this layout id, which picks the concrete
 * binding class. Overloads without a component use DataBindingUtil's default one.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel;

public abstract class FragmentMsisdnNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final NestedScrollView clMsisdnNumber;

  @NonNull
  public final TextView oldNumber;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected NewMsisdnViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches, each under its own
   * local id.
   */
  protected FragmentMsisdnNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, NestedScrollView clMsisdnNumber, TextView oldNumber, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clMsisdnNumber = clMsisdnNumber;
    this.oldNumber = oldNumber;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the bound
   * views with empty or default values.
   */
  public abstract void setViewModel(@Nullable NewMsisdnViewModel viewModel);

  @Nullable
  public NewMsisdnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsisdnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsisdnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsisdnNewBinding>inflateInternal(inflater, R.layout.fragment_msisdn_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsisdnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsisdnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsisdnNewBinding>inflateInternal(inflater, R.layout.fragment_msisdn_new, null, false, component);
  }

  @NonNull
  public static FragmentMsisdnNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsisdnNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder for fragment_msisdn_new returning this type, so the view must
    // be the root of that layout.
    return (FragmentMsisdnNewBinding)bind(component, view, R.layout.fragment_msisdn_new);
  }
}
