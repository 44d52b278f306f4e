/*
 * Holds typed references to the six views of the limit_dialog_sheet layout, each set once through
 * the protected constructor. It exposes the same entry points as the fragment holder: the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads pass R.layout.limit_dialog_sheet to ViewDataBinding, which inflates the layout or
 * binds existing views.
 */
package com.calrifen.sdk.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrifen.sdk.limits.R;

public abstract class LimitDialogSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblExit;

  @NonNull
  public final TextView lblSubtitulo;

  @NonNull
  public final TextView lblTitle;

  /**
   * Views are assigned by position, and lblExit, lblSubtitulo and lblTitle share the TextView
   * type. A subclass that passes them in a different order would compile but fill the wrong
   * fields.
   */
  protected LimitDialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ImageButton imgClose, ImageView imgIcon, TextView lblExit,
      TextView lblSubtitulo, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.lblExit = lblExit;
    this.lblSubtitulo = lblSubtitulo;
    this.lblTitle = lblTitle;
  }

  /**
   * When attachToRoot is true, the dialog content is added to root, and root supplies the layout
   * parameters of its top view.
   */
  @NonNull
  public static LimitDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LimitDialogSheetBinding>inflateInternal(inflater, R.layout.limit_dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LimitDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<LimitDialogSheetBinding>inflateInternal(inflater, R.layout.limit_dialog_sheet, null, false, component);
  }

  public static LimitDialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitDialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from limit_dialog_sheet, since that
    // layout id selects the binding class the library returns.
    return (LimitDialogSheetBinding)bind(component, view, R.layout.limit_dialog_sheet);
  }
}
