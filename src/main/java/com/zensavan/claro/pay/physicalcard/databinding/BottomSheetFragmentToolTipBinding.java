/*
 * Gives typed access to the close button, title, image and detail text of the
 * bottom_sheet_fragment_tool_tip layout, plus static helpers that inflate or bind that layout
 * through the data binding library. The inflate and bind overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads that take
 * one. Those overloads pass this layout's resource id to inflateInternal or to the base bind,
 * which return the concrete subclass. That subclass finds the views and hands them to the
 * protected constructor.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.R;

public abstract class BottomSheetFragmentToolTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageToolTip;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The views are stored exactly as they are passed in.
   */
  protected BottomSheetFragmentToolTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView detail, ImageView imageToolTip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.detail = detail;
    this.imageToolTip = imageToolTip;
    this.title = title;
  }

  @NonNull
  public static BottomSheetFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in so callers need not
    // choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching and layout-param handling follow
    // the inflater's rules for those two values.
    return ViewDataBinding.<BottomSheetFragmentToolTipBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFragmentToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<BottomSheetFragmentToolTipBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_tool_tip, null, false, component);
  }

  public static BottomSheetFragmentToolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentToolTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that the library returns for this layout id is of this type.
    return (BottomSheetFragmentToolTipBinding)bind(component, view, R.layout.bottom_sheet_fragment_tool_tip);
  }
}
