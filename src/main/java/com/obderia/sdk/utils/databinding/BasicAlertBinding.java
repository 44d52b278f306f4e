/*
 * Gives typed, non-null access to the eleven views of the basic_alert layout: three
 * AppCompatButtons plus image views, text views, two ConstraintLayout containers and a guideline.
 * The inflate overloads create the tree from that layout and the bind overloads wrap one already
 * inflated. All of them end in ViewDataBinding, which returns the concrete subclass that fills
 * these fields. The class holds no state beyond the view references and sets no listeners, so
 * click handling and text are left to callers.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

public abstract class BasicAlertBinding extends ViewDataBinding {
  /**
   * btnClose is an image view and btnNotShowAgain a text view, so only btnNegative, btnNeutral and
   * btnPositive carry the AppCompatButton type.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnNeutral;

  @NonNull
  public final AppCompatTextView btnNotShowAgain;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * clTexts and containerOptionalButtons are ConstraintLayouts; setting one to GONE hides all of
   * its children in a single call, and views constrained to it may shift.
   */
  @NonNull
  public final ConstraintLayout clTexts;

  @NonNull
  public final ConstraintLayout containerOptionalButtons;

  /**
   * A Guideline draws nothing and only anchors constraints, so moving it, for example with
   * setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout,
   * and a subclass must pass the views in exactly this order.
   */
  protected BasicAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnNegative, AppCompatButton btnNeutral,
      AppCompatTextView btnNotShowAgain, AppCompatButton btnPositive, ConstraintLayout clTexts,
      ConstraintLayout containerOptionalButtons, Guideline guideline3, AppCompatImageView ivIcon,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; this class passes it
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnNotShowAgain = btnNotShowAgain;
    this.btnPositive = btnPositive;
    this.clTexts = clTexts;
    this.containerOptionalButtons = containerOptionalButtons;
    this.guideline3 = guideline3;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BasicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the overload it reaches is deprecated, so
    // new callers use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicAlertBinding>inflateInternal(inflater, R.layout.basic_alert, root, attachToRoot, component);
  }

  @NonNull
  public static BasicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root layout parameters have no parent to resolve
    // against; the caller attaches the view later.
    return ViewDataBinding.<BasicAlertBinding>inflateInternal(inflater, R.layout.basic_alert, null, false, component);
  }

  @NonNull
  public static BasicAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result to this type, matched through the basic_alert layout id passed
    // here.
    return (BasicAlertBinding)bind(component, view, R.layout.basic_alert);
  }
}
