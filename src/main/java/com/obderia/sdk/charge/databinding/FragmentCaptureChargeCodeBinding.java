/*
 * Declares the typed handle for the fragment_capture_charge_code layout: seventeen final view
 * references, among them a CameraSourcePreview and a GraphicOverlay, plus one @Bindable
 * View.OnClickListener. Its static inflate and bind overloads follow the same chain as
 * ChargeFragmentBinding, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_capture_charge_code. DataBinderMapperImpl builds
 * FragmentCaptureChargeCodeBindingImpl as the concrete object when the root view is tagged
 * "layout/fragment_capture_charge_code_0", and that subclass supplies setClickListener.
 */
package com.obderia.sdk.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.charge.R;
import com.obderia.sdk.codesanner.camera.CameraSourcePreview;
import com.obderia.sdk.codesanner.camera.GraphicOverlay;

/**
 * Unlike ChargeFragmentBinding it holds no view model; its only bindable variable is the click
 * listener.
 */
public abstract class FragmentCaptureChargeCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton arrowBackBtn;

  @NonNull
  public final AppCompatImageView bottomView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageButton btnFaq;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatEditText eTxtCode;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * The field named linearLayout is typed ConstraintLayout, so code using it must treat it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout previewWrapper;

  @NonNull
  public final LinearLayout scannerBtnWrapper;

  @NonNull
  public final LinearLayout scannerWrapper;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView topView;

  @NonNull
  public final AppCompatTextView txtCodeLabel;

  @NonNull
  public final AppCompatTextView txtHint;

  /**
   * Stays null until setClickListener is called; a single listener object is held for the whole
   * layout.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentCaptureChargeCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, ImageButton arrowBackBtn, AppCompatImageView bottomView,
      AppCompatButton btnContinue, AppCompatImageButton btnFaq, CameraSourcePreview cameraSourcePreview,
      ImageButton closeBtn, AppCompatEditText eTxtCode, GraphicOverlay graphicOverlay,
      ConstraintLayout linearLayout, LinearLayout previewWrapper, LinearLayout scannerBtnWrapper,
      LinearLayout scannerWrapper, ConstraintLayout toolbar, AppCompatImageView topView,
      AppCompatTextView txtCodeLabel, AppCompatTextView txtHint) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.arrowBackBtn = arrowBackBtn;
    this.bottomView = bottomView;
    this.btnContinue = btnContinue;
    this.btnFaq = btnFaq;
    this.cameraSourcePreview = cameraSourcePreview;
    this.closeBtn = closeBtn;
    this.eTxtCode = eTxtCode;
    this.graphicOverlay = graphicOverlay;
    this.linearLayout = linearLayout;
    this.previewWrapper = previewWrapper;
    this.scannerBtnWrapper = scannerBtnWrapper;
    this.scannerWrapper = scannerWrapper;
    this.toolbar = toolbar;
    this.topView = topView;
    this.txtCodeLabel = txtCodeLabel;
    this.txtHint = txtHint;
  }

  /**
   * The subclass decides when and where the listener reaches the views; getClickListener only
   * returns the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCaptureChargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureChargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, so the layout id is
    // always fragment_capture_charge_code.
    return ViewDataBinding.<FragmentCaptureChargeCodeBinding>inflateInternal(inflater, R.layout.fragment_capture_charge_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureChargeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_capture_charge_code, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureChargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptureChargeCodeBinding>inflateInternal(inflater, R.layout.fragment_capture_charge_code, null, false, component);
  }

  @NonNull
  public static FragmentCaptureChargeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper for backwards
   * compatibility
   * @deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentCaptureChargeCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view whose tag is missing or is not "layout/fragment_capture_charge_code_0" makes
    // DataBinderMapperImpl throw, so the cast here only sees the matching binding.
    return (FragmentCaptureChargeCodeBinding)bind(component, view, R.layout.fragment_capture_charge_code);
  }
}
