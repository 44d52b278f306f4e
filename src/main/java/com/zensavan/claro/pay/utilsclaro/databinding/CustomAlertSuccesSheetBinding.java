package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Abstract data binding for custom_alert_succes_sheet; DataBindingUtil picks the concrete class
 * from the layout id.
 */
public abstract class CustomAlertSuccesSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivar;

  @NonNull
  public final AppCompatButton btnObtener;

  @NonNull
  public final AppCompatImageView ivPresentationImage;

  @NonNull
  public final TextView lblExit;

  @NonNull
  public final TextView subtituloAlert;

  protected CustomAlertSuccesSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnActivar, AppCompatButton btnObtener,
      AppCompatImageView ivPresentationImage, TextView lblExit, TextView subtituloAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivar = btnActivar;
    this.btnObtener = btnObtener;
    this.ivPresentationImage = ivPresentationImage;
    this.lblExit = lblExit;
    this.subtituloAlert = subtituloAlert;
  }

  @NonNull
  public static CustomAlertSuccesSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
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
  public static CustomAlertSuccesSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to it; passing a null root
    // with attachToRoot true follows LayoutInflater rules.
    return ViewDataBinding.<CustomAlertSuccesSheetBinding>inflateInternal(inflater, R.layout.custom_alert_succes_sheet, root, attachToRoot, component);
  }
  /**
   * This method receives a LayoutInflater and inflates the layout without a parent. This is used
   * to get reference to our generated class.
   *
   * @param inflater This is LayoutInflater
   * @return The Reference to our generated class
   */
  @NonNull
  public static CustomAlertSuccesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params wait until the view is attached.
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
  public static CustomAlertSuccesSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    return ViewDataBinding.<CustomAlertSuccesSheetBinding>inflateInternal(inflater, R.layout.custom_alert_succes_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from custom_alert_succes_sheet using the default component.
   */
  public static CustomAlertSuccesSheetBinding bind(@NonNull View view) {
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
  public static CustomAlertSuccesSheetBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on that mapping returning this
    // type.
    return (CustomAlertSuccesSheetBinding)bind(component, view, R.layout.custom_alert_succes_sheet);
  }
}
