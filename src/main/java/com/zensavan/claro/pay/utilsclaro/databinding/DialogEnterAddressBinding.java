package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Data binding for dialog_enter_address. The address search: the search field, the found locations and the current-location and manual-address choices.
 */
public abstract class DialogEnterAddressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocations;

  @NonNull
  public final androidx.cardview.widget.CardView cvCurrentLocation;

  @NonNull
  public final androidx.cardview.widget.CardView cvEnterAddressManually;

  @Bindable
  protected java.lang.Boolean mIsShowRecycler;

  protected DialogEnterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCloseDialog,
      androidx.appcompat.widget.AppCompatEditText etSearchAddress,
      androidx.recyclerview.widget.RecyclerView rvLocations,
      androidx.cardview.widget.CardView cvCurrentLocation,
      androidx.cardview.widget.CardView cvEnterAddressManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.etSearchAddress = etSearchAddress;
    this.rvLocations = rvLocations;
    this.cvCurrentLocation = cvCurrentLocation;
    this.cvEnterAddressManually = cvEnterAddressManually;
  }

  public abstract void setIsShowRecycler(@Nullable java.lang.Boolean isShowRecycler);

  @Nullable
  public java.lang.Boolean getIsShowRecycler() {
    return mIsShowRecycler;
  }

  @NonNull
  public static DialogEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterAddressBinding>inflateInternal(inflater, R.layout.dialog_enter_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterAddressBinding>inflateInternal(inflater, R.layout.dialog_enter_address, null, false, component);
  }

  public static DialogEnterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterAddressBinding)bind(component, view, R.layout.dialog_enter_address);
  }
}
