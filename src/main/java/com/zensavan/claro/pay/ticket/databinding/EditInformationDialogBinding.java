/*
 * Abstract binding for the edit_information_dialog layout that holds its six views as final
 * fields, set once by the protected constructor. Callers get an instance by inflating the layout
 * or by wrapping an existing view. The short inflate and bind overloads add DataBindingUtil's
 * default binding component. Every path ends in ViewDataBinding.inflateInternal or bind, which
 * build the concrete binding for this layout id. The layout has no bindable variables, so code
 * reaches the views only through these fields.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;

public abstract class EditInformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textNotShowAgain;

  @NonNull
  public final TextView textTitle;

  /**
   * The local field count is forwarded to ViewDataBinding; the concrete class passes 0 because
   * nothing observable is tracked.
   */
  protected EditInformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      AppCompatImageView ivCloseDialog, LinearLayout linearLayout, TextView textNotShowAgain,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivCloseDialog = ivCloseDialog;
    this.linearLayout = linearLayout;
    this.textNotShowAgain = textNotShowAgain;
    this.textTitle = textTitle;
  }

  @NonNull
  public static EditInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters and may be null.
    return ViewDataBinding.<EditInformationDialogBinding>inflateInternal(inflater, R.layout.edit_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<EditInformationDialogBinding>inflateInternal(inflater, R.layout.edit_information_dialog, null, false, component);
  }

  public static EditInformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from edit_information_dialog. The cast assumes the view came
    // from that layout.
    return (EditInformationDialogBinding)bind(component, view, R.layout.edit_information_dialog);
  }
}
