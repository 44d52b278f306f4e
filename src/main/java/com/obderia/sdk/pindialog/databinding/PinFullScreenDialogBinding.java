/*
 * Declares the typed view references of the pin_full_screen_dialog layout and the static ways to
 * obtain a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from that layout.
 * Both routes end in the module's mapper, which builds the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it.
 */
package com.obderia.sdk.pindialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.pindialog.R;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class PinFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton arrowBackBtn;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView matchError;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatImageButton seePassword;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbars;

  @NonNull
  public final AppCompatTextView tvForgotMyNip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views arrive in the same order as the fields above.
   */
  protected PinFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageButton arrowBackBtn, AppCompatButton confirmButton,
      ConstraintLayout linearLayout, AppCompatImageView lockIcon, AppCompatTextView matchError,
      PinView pinView, AppCompatImageButton seePassword, ConstraintLayout toolbar,
      ConstraintLayout toolbars, AppCompatTextView tvForgotMyNip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.arrowBackBtn = arrowBackBtn;
    this.confirmButton = confirmButton;
    this.linearLayout = linearLayout;
    this.lockIcon = lockIcon;
    this.matchError = matchError;
    this.pinView = pinView;
    this.seePassword = seePassword;
    this.toolbar = toolbar;
    this.toolbars = toolbars;
    this.tvForgotMyNip = tvForgotMyNip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PinFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to the hierarchy itself.
    return ViewDataBinding.<PinFullScreenDialogBinding>inflateInternal(inflater, R.layout.pin_full_screen_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PinFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<PinFullScreenDialogBinding>inflateInternal(inflater, R.layout.pin_full_screen_dialog, null, false, component);
  }

  public static PinFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinFullScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pin_full_screen_dialog with its tag intact. The mapper throws
    // RuntimeException for a missing tag and IllegalArgumentException for a wrong one.
    return (PinFullScreenDialogBinding)bind(component, view, R.layout.pin_full_screen_dialog);
  }
}
