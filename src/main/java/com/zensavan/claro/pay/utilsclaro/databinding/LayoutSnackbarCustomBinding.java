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
 * Data binding for layout_snackbar_custom. The sliding notice of the partner screens and its close icon.
 */
public abstract class LayoutSnackbarCustomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSnackBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;


  protected LayoutSnackbarCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clSnackBar,
      androidx.appcompat.widget.AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSnackBar = clSnackBar;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LayoutSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSnackbarCustomBinding>inflateInternal(inflater, R.layout.layout_snackbar_custom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSnackbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSnackbarCustomBinding>inflateInternal(inflater, R.layout.layout_snackbar_custom, null, false, component);
  }

  public static LayoutSnackbarCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnackbarCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSnackbarCustomBinding)bind(component, view, R.layout.layout_snackbar_custom);
  }
}
