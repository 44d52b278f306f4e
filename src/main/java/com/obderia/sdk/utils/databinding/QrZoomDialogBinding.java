/*
 * Gives typed access to the QR image view and its enclosing ConstraintLayout in the qr_zoom_dialog
 * layout. Static inflate methods create the view tree and its binding in one step, while bind
 * attaches a binding to a view that was inflated elsewhere. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so inflate and bind each reach the library through a
 * single call that takes an explicit component.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

public abstract class QrZoomDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final ConstraintLayout qrLayout;

  /**
   * Both views are passed in by a subclass and kept in final fields, so code holding the binding
   * can read ivQrcode and qrLayout without calling findViewById.
   */
  protected QrZoomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrcode, ConstraintLayout qrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.qrLayout = qrLayout;
  }

  @NonNull
  public static QrZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to qr_zoom_dialog, so this method cannot inflate any other layout,
    // whatever root is given.
    return ViewDataBinding.<QrZoomDialogBinding>inflateInternal(inflater, R.layout.qr_zoom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrZoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrZoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, which suits a dialog that supplies its own container.
    return ViewDataBinding.<QrZoomDialogBinding>inflateInternal(inflater, R.layout.qr_zoom_dialog, null, false, component);
  }

  public static QrZoomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrZoomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from qr_zoom_dialog; otherwise the result does not match this class and
    // the cast fails.
    return (QrZoomDialogBinding)bind(component, view, R.layout.qr_zoom_dialog);
  }
}
