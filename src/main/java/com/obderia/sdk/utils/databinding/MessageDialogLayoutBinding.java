/*
 * Typed holder for the fifteen views of the message_dialog_layout layout, each a final field set
 * once through the protected constructor. The layout has no bindable variables, so the binding
 * only offers view references. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 * MessageDialogLayoutBindingImpl finds the views and passes them in constructor order.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

@SuppressWarnings("unused")
public abstract class MessageDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Typed as an image view rather than a button; click behaviour has to be attached to it as to
   * any view.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A plain TextView rather than a button type.
   */
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnOkTwo;

  /**
   * The layout's root (slot 0 in the Impl), so getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerOptionalButtons;

  @NonNull
  public final CardView dialogBody;

  /**
   * Typed as plain View, like vwUnderline, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final AppCompatImageView ivIconType;

  @NonNull
  public final LinearLayout lnContainerMessage;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vwUnderline;

  /**
   * Parameters follow field order, while the Impl takes each from a fixed array slot (btnCancel
   * from slot 8, for example). Reordering one list without the other pairs views with the wrong
   * fields or makes a cast fail.
   */
  protected MessageDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatImageView btnClose, TextView btnDetails,
      AppCompatButton btnOk, AppCompatButton btnOkTwo, ConstraintLayout container,
      LinearLayout containerOptionalButtons, CardView dialogBody, View guideView,
      AppCompatImageView ivIconType, LinearLayout lnContainerMessage, AppCompatTextView tvMessage,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, View vwUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDetails = btnDetails;
    this.btnOk = btnOk;
    this.btnOkTwo = btnOkTwo;
    this.container = container;
    this.containerOptionalButtons = containerOptionalButtons;
    this.dialogBody = dialogBody;
    this.guideView = guideView;
    this.ivIconType = ivIconType;
    this.lnContainerMessage = lnContainerMessage;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vwUnderline = vwUnderline;
  }

  /**
   * attachToRoot false means root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDialogLayoutBinding>inflateInternal(inflater, R.layout.message_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageDialogLayoutBinding>inflateInternal(inflater, R.layout.message_dialog_layout, null, false, component);
  }

  public static MessageDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on message_dialog_layout selecting this binding type.
   */
  @Deprecated
  public static MessageDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDialogLayoutBinding)bind(component, view, R.layout.message_dialog_layout);
  }
}
