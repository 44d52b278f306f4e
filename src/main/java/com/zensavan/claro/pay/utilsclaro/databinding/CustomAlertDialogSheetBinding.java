package com.zensavan.claro.pay.utilsclaro.databinding;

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

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Abstract data binding for custom_alert_dialog_sheet; the concrete class is picked by
 * DataBindingUtil from the layout, and the view fields are set once in the constructor.
 */
public abstract class CustomAlertDialogSheetBinding extends ViewDataBinding {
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

  protected CustomAlertDialogSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, ImageButton imgClose,
      ImageView imgIcon, TextView lblExit, TextView lblSubtitulo, TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.lblExit = lblExit;
    this.lblSubtitulo = lblSubtitulo;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static CustomAlertDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives LayoutInflater, ViewGroup ans boolean to attachToRoot. This is used to get
   * reference to our generated class.
   *
   * @param inflater This is LayoutInflater
   * @param root The parent view
   * @param attachToRoot Boolean to Force inflate to attach the root parameter
   * @param component The binding component
   *
   * @return The Reference to our generated class
   */
  @NonNull
  @Deprecated
  public static CustomAlertDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; attachToRoot
    // with a null root follows LayoutInflater rules.
    return ViewDataBinding.<CustomAlertDialogSheetBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_sheet, root, attachToRoot, component);
  }
  /**
   * This method receives a LayoutInflater and inflates the layout without a parent. This is used
   * to get reference to our generated class.
   *
   * @param inflater This is LayoutInflater
   * @return The Reference to our generated class
   */
  @NonNull
  public static CustomAlertDialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a LayoutInflater and a binding component and inflates the layout without
   * a parent. This is used to get reference to our generated class.
   *
   * @param inflater This is LayoutInflater
   * @param component The binding component
   *
   * @return The Reference to our generated class
   */
  @NonNull
  @Deprecated
  public static CustomAlertDialogSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDialogSheetBinding>inflateInternal(inflater, R.layout.custom_alert_dialog_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the view must come from
   * custom_alert_dialog_sheet.
   */
  public static CustomAlertDialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind method is used to bind a new view
   *
   * @param view The inflated root view of the layout
   * @param component The binding component
   *
   * @return A binding class to this view;
   */
  @Deprecated
  public static CustomAlertDialogSheetBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build; the cast relies on
    // that mapping.
    return (CustomAlertDialogSheetBinding)bind(component, view, R.layout.custom_alert_dialog_sheet);
  }
}
