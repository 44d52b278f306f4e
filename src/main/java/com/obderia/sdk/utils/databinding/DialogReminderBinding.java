/*
 * Typed holder for the views of the dialog_reminder layout. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete DialogReminderBindingImpl.
 * That subclass's constructor fills the final view fields below through the protected constructor.
 * The fields are assigned once, so callers may read them as soon as inflate or bind returns.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(), so
 * every path ends in inflateInternal or bind with the same layout id.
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

@SuppressWarnings("unused")
public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatTextView btnNotShowAgain;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ConstraintLayout clTexts;

  @NonNull
  public final ConstraintLayout containerOptionalButtons;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; it still gets a field
   * because the layout gives it an id.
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
   * Views arrive in field order, not in the slot order of the Impl's bindings array; the Impl
   * passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatTextView btnNotShowAgain, AppCompatButton btnPositive,
      ConstraintLayout clTexts, ConstraintLayout containerOptionalButtons, Guideline guideline3,
      AppCompatImageView ivIcon, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNotShowAgain = btnNotShowAgain;
    this.btnPositive = btnPositive;
    this.clTexts = clTexts;
    this.containerOptionalButtons = containerOptionalButtons;
    this.guideline3 = guideline3;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
  }

  public static DialogReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from dialog_reminder; the cast relies on that layout id
   * selecting this binding type.
   */
  @Deprecated
  public static DialogReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
