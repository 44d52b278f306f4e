/*
 * Declares the typed view handles and bindable variables for the service scanner dialog layout.
 * Its inflate and bind factories match the charge scanner binding but use
 * R.layout.dialog_service_scanner. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, so every path ends in
 * inflateInternal or bind with that one layout id. Unlike the charge binding it holds a
 * ScannerViewModel, has no QR partner include, and uses a services-specific enter-code bottom
 * layout. Setters are abstract, so storing values and scheduling rebinds belong to a concrete
 * subclass, while the getters return the protected fields.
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
import com.zensavan.claro.pay.charge.ui.viewmodels.ScannerViewModel;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBinding;

/**
 * Views are set once through the protected constructor into final fields and are never replaced
 * afterwards.
 */
public abstract class DialogServiceScannerBinding extends ViewDataBinding {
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
  public final LayoutServicesEnterCodeBottomBinding lyEnterCodeBottom;

  @NonNull
  public final LayoutSnackbarCustomBinding lySnackBar;

  @Bindable
  protected ScannerViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Integer mTypeOperation;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-field table, and each
   * view argument is stored as given.
   */
  protected DialogServiceScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView cameraSurfaceView, Guideline guideline2, AppCompatImageView ivArrowBack,
      AppCompatImageView ivOverlayCamera, AppCompatTextView lblChargeScannerSubtitle,
      AppCompatTextView lblChargeScannerTitle, AppCompatTextView lblEnterCode,
      AppCompatTextView lblEnterCodeManually, LayoutServicesEnterCodeBottomBinding lyEnterCodeBottom,
      LayoutSnackbarCustomBinding lySnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

  @Nullable
  public ScannerViewModel getViewModel() {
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
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogServiceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceScannerBinding>inflateInternal(inflater, R.layout.dialog_service_scanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static DialogServiceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceScannerBinding>inflateInternal(inflater, R.layout.dialog_service_scanner, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_service_scanner instead of inflating a new one.
   */
  @NonNull
  public static DialogServiceScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // DialogServiceScannerBinding.
    return (DialogServiceScannerBinding)bind(component, view, R.layout.dialog_service_scanner);
  }
}
