/*
 * Exposes typed references to the six views of fragment_profile_detail, together with factory
 * methods that either inflate the layout or bind a view already inflated from it. The fields are
 * final and set once in the constructor. The class declares no bindable variables, so it holds
 * only views. Every inflate and bind overload ends in a single ViewDataBinding call with
 * R.layout.fragment_profile_detail, which leaves building the concrete object to the registered
 * mapper.
 */
package com.zensavan.claro.pay.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomProfileView;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEditData;

  @NonNull
  public final CustomProfileView cvAddressData;

  @NonNull
  public final CustomProfileView cvPersonalData;

  @NonNull
  public final ImageView ivEditData;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in this parameter order. FragmentProfileDetailBindingImpl takes them from its
   * bindings array by index, so reordering parameters means changing those casts as well.
   */
  protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEditData, CustomProfileView cvAddressData, CustomProfileView cvPersonalData,
      ImageView ivEditData, TextView tvEditData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEditData = cardEditData;
    this.cvAddressData = cvAddressData;
    this.cvPersonalData = cvPersonalData;
    this.ivEditData = ivEditData;
    this.tvEditData = tvEditData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, com.zensavan.claro.pay.profile.R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, com.zensavan.claro.pay.profile.R.layout.fragment_profile_detail, null, false, component);
  }

  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentProfileDetailBindingImpl for this layout,
    // and only when the view's tag is "layout/fragment_profile_detail_0". Any other tag throws
    // IllegalArgumentException there.
    return (FragmentProfileDetailBinding)bind(component, view, com.zensavan.claro.pay.profile.R.layout.fragment_profile_detail);
  }
}
