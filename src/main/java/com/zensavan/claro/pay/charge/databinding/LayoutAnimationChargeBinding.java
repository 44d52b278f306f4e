/*
 * Declares the typed view holder for layout_animation_charge: a close button, a Lottie animation
 * view and three text labels, each assigned once by the constructor. Its static inflate and bind
 * factories all resolve to the library's inflateInternal or bind with this layout id. The
 * overloads that take no component pass the default component from DataBindingUtil.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavan.claro.pay.charge.R;

public abstract class LayoutAnimationChargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCloseWindow;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final AppCompatTextView lblAgreed;

  @NonNull
  public final AppCompatTextView lblSubtitle;

  @NonNull
  public final AppCompatTextView lblTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments come
   * from that subclass's mapped binding array.
   */
  protected LayoutAnimationChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseWindow, LottieAnimationView ivAnimation,
      AppCompatTextView lblAgreed, AppCompatTextView lblSubtitle, AppCompatTextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseWindow = btnCloseWindow;
    this.ivAnimation = ivAnimation;
    this.lblAgreed = lblAgreed;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static LayoutAnimationChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false, the inflated view is returned without being added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnimationChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnimationChargeBinding>inflateInternal(inflater, R.layout.layout_animation_charge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnimationChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnimationChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters to
    // the inflated root.
    return ViewDataBinding.<LayoutAnimationChargeBinding>inflateInternal(inflater, R.layout.layout_animation_charge, null, false, component);
  }

  @NonNull
  public static LayoutAnimationChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnimationChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_animation_charge, which is the
    // layout id passed to bind.
    return (LayoutAnimationChargeBinding)bind(component, view, R.layout.layout_animation_charge);
  }
}
