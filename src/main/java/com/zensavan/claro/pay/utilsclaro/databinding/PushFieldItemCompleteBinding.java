/*
 * Abstract data-binding class for the push_field_item_complete layout, holding final references to
 * its three image views and four text views. Callers get an instance from the static inflate or
 * bind methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout resource id to the ViewDataBinding runtime. A
 * concrete subclass locates the views and supplies them through the protected constructor.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

public abstract class PushFieldItemCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardMethod;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivPayMethodIcon;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView txtAlias;

  /**
   * Stores the views exactly as passed, so the subclass must supply each one because the fields
   * are final and marked non-null; _localFieldCount goes straight to ViewDataBinding.
   */
  protected PushFieldItemCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardMethod, AppCompatImageView ivCardIcon,
      AppCompatImageView ivPayMethodIcon, AppCompatTextView mainTitle,
      AppCompatTextView subtitle, AppCompatTextView tvData, AppCompatTextView txtAlias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMethod = cardMethod;
    this.ivCardIcon = ivCardIcon;
    this.ivPayMethodIcon = ivPayMethodIcon;
    this.mainTitle = mainTitle;
    this.subtitle = subtitle;
    this.tvData = tvData;
    this.txtAlias = txtAlias;
  }

  @NonNull
  public static PushFieldItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushFieldItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PushFieldItemCompleteBinding>inflateInternal(inflater, R.layout.push_field_item_complete, parent, attachToParent, component);
  }

  @NonNull
  public static PushFieldItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushFieldItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<PushFieldItemCompleteBinding>inflateInternal(inflater, R.layout.push_field_item_complete, null, false, component);
  }

  public static PushFieldItemCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushFieldItemCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this class.
    return (PushFieldItemCompleteBinding)bind(component, view, R.layout.push_field_item_complete);
  }
}
