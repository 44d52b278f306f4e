/*
 * Ties the terms_and_conditions_dialog layout to three typed view fields: an image button, a
 * constraint layout and the WebView. It declares no binding variables, so it only gives callers
 * typed access to those views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.terms_and_conditions_dialog. The overloads without a component argument use
 * DataBindingUtil's default component, and bind wraps a view that is already inflated.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.R;

public abstract class TermsAndConditionsDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final WebView wvTermsAndConditions;

  /**
   * The view references are final, so they stay the same views for the whole life of the binding.
   */
  protected TermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageButton,
      ConstraintLayout constraintLayout2, WebView wvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageButton = appCompatImageButton;
    this.constraintLayout2 = constraintLayout2;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<TermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.terms_and_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout parameters are not applied until the view
    // is added to a container.
    return ViewDataBinding.<TermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.terms_and_conditions_dialog, null, false, component);
  }

  public static TermsAndConditionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from terms_and_conditions_dialog, because bind looks up the
    // binding registered for that layout id.
    return (TermsAndConditionsDialogBinding)bind(component, view, R.layout.terms_and_conditions_dialog);
  }
}
