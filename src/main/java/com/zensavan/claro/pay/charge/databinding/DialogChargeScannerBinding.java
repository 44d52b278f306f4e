/*
 * Declares the typed view handles and bindable variables for the charge scanner dialog layout. It
 * also provides static factories that either inflate R.layout.dialog_charge_scanner or attach to a
 * view tree that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Setters
 * are abstract and getters read the protected m-prefixed fields, so a concrete subclass decides
 * how values are stored and whether a change schedules a rebind.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.charge.R;
import com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding;

/**
 * Views arrive only through the protected constructor and are held in final fields, so every
 * holder of a binding sees the same view objects for its whole life.
 */
public abstract class DialogChargeScannerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChargeCodeQrPartnerBinding bottomQrCode;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivOverlayCamera;

  @NonNull
  public final AppCompatTextView lblChargeScannerSubtitle;

  @NonNull
  public final AppCompatTextView lblChargeScannerTitle;

  @NonNull
  public final AppCompatTextView lblEnterCode;

  @NonNull
  public final AppCompatTextView lblEnterCodeManually;

  @NonNull
  public final LayoutEnterCodeBottomBinding lyEnterCodeBottom;

  @NonNull
  public final LayoutSnackbarCustomBinding lySnackBar;

  @Bindable
  protected ChargeViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Integer mTypeOperation;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields, and
   * each view argument is stored as given in the matching final field.
   */
  protected DialogChargeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChargeCodeQrPartnerBinding bottomQrCode, SurfaceView cameraSurfaceView,
      Guideline guideline2, AppCompatImageView ivArrowBack, AppCompatImageView ivOverlayCamera,
      AppCompatTextView lblChargeScannerSubtitle, AppCompatTextView lblChargeScannerTitle,
      AppCompatTextView lblEnterCode, AppCompatTextView lblEnterCodeManually,
      LayoutEnterCodeBottomBinding lyEnterCodeBottom, LayoutSnackbarCustomBinding lySnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomQrCode = bottomQrCode;
    this.cameraSurfaceView = cameraSurfaceView;
    this.guideline2 = guideline2;
    this.ivArrowBack = ivArrowBack;
    this.ivOverlayCamera = ivOverlayCamera;
    this.lblChargeScannerSubtitle = lblChargeScannerSubtitle;
    this.lblChargeScannerTitle = lblChargeScannerTitle;
    this.lblEnterCode = lblEnterCode;
    this.lblEnterCodeManually = lblEnterCodeManually;
    this.lyEnterCodeBottom = lyEnterCodeBottom;
    this.lySnackBar = lySnackBar;
  }

  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTypeOperation(@Nullable Integer typeOperation);

  @Nullable
  public Integer getTypeOperation() {
    return mTypeOperation;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static DialogChargeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeScannerBinding>inflateInternal(inflater, R.layout.dialog_charge_scanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must still be placed in a
   * container by the caller.
   */
  @NonNull
  public static DialogChargeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChargeScannerBinding>inflateInternal(inflater, R.layout.dialog_charge_scanner, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_charge_scanner instead of creating a new one.
   */
  @NonNull
  public static DialogChargeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // DialogChargeScannerBinding.
    return (DialogChargeScannerBinding)bind(component, view, R.layout.dialog_charge_scanner);
  }
}
