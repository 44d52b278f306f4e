/*
 * Gives typed access to the camera SurfaceView, the overlay image, the subtitle and manual-entry
 * labels, and a guideline in the dialog_card_activate_scanner layout, plus static helpers to
 * inflate or bind that layout through the data binding library. The overloads without a component
 * argument insert DataBindingUtil's default component and delegate to the deprecated overloads
 * that accept one. Those overloads call inflateInternal or the base bind with this layout's
 * resource id and get back the concrete subclass, which supplies the views through the protected
 * constructor.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * library's concrete subclass.
 */
public abstract class DialogCardActivateScannerBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivOverlayCamera;

  @NonNull
  public final AppCompatTextView lblChargeScannerSubtitle;

  @NonNull
  public final AppCompatTextView lblManually;

  /**
   * The views are stored as passed in, and _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected DialogCardActivateScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView cameraSurfaceView, Guideline guideline2,
      AppCompatImageView ivOverlayCamera, AppCompatTextView lblChargeScannerSubtitle,
      AppCompatTextView lblManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSurfaceView = cameraSurfaceView;
    this.guideline2 = guideline2;
    this.ivOverlayCamera = ivOverlayCamera;
    this.lblChargeScannerSubtitle = lblChargeScannerSubtitle;
    this.lblManually = lblManually;
  }

  @NonNull
  public static DialogCardActivateScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is honoured only when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardActivateScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument variant, and both use the same layout
    // resource id.
    return ViewDataBinding.<DialogCardActivateScannerBinding>inflateInternal(inflater, R.layout.dialog_card_activate_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardActivateScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCardActivateScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root has no parent-derived layout params.
    return ViewDataBinding.<DialogCardActivateScannerBinding>inflateInternal(inflater, R.layout.dialog_card_activate_scanner, null, false, component);
  }

  public static DialogCardActivateScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardActivateScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (DialogCardActivateScannerBinding)bind(component, view, R.layout.dialog_card_activate_scanner);
  }
}
