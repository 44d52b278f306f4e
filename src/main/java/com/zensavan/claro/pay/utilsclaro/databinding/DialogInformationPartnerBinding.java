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
 * Data binding for dialog_information_partner. The partner information sheet: header, title, message, an optional icon and link text, the agree button and the "do not show again" label.
 */
public abstract class DialogInformationPartnerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblHeaderDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIconDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblTitleDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblMessageDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblTextWithLinkDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAgreed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblNotShowAgain;

  @Bindable
  protected java.lang.String mHeader;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mSubtitle;

  @Bindable
  protected java.lang.Boolean mIsIconVisible;

  @Bindable
  protected java.lang.String mTextWithLink;

  @Bindable
  protected java.lang.Boolean mIsButtonVisible;

  @Bindable
  protected java.lang.Boolean mIsLabelActionVisible;

  protected DialogInformationPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCloseDialog,
      androidx.appcompat.widget.AppCompatTextView lblHeaderDialog,
      androidx.appcompat.widget.AppCompatImageView ivIconDialog,
      androidx.appcompat.widget.AppCompatTextView lblTitleDialog,
      androidx.appcompat.widget.AppCompatTextView lblMessageDialog,
      androidx.appcompat.widget.AppCompatTextView lblTextWithLinkDialog,
      androidx.appcompat.widget.AppCompatButton btnAgreed,
      androidx.appcompat.widget.AppCompatTextView lblNotShowAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.lblHeaderDialog = lblHeaderDialog;
    this.ivIconDialog = ivIconDialog;
    this.lblTitleDialog = lblTitleDialog;
    this.lblMessageDialog = lblMessageDialog;
    this.lblTextWithLinkDialog = lblTextWithLinkDialog;
    this.btnAgreed = btnAgreed;
    this.lblNotShowAgain = lblNotShowAgain;
  }

  public abstract void setHeader(@Nullable java.lang.String header);

  @Nullable
  public java.lang.String getHeader() {
    return mHeader;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIsIconVisible(@Nullable java.lang.Boolean isIconVisible);

  @Nullable
  public java.lang.Boolean getIsIconVisible() {
    return mIsIconVisible;
  }

  public abstract void setTextWithLink(@Nullable java.lang.String textWithLink);

  @Nullable
  public java.lang.String getTextWithLink() {
    return mTextWithLink;
  }

  public abstract void setIsButtonVisible(@Nullable java.lang.Boolean isButtonVisible);

  @Nullable
  public java.lang.Boolean getIsButtonVisible() {
    return mIsButtonVisible;
  }

  public abstract void setIsLabelActionVisible(@Nullable java.lang.Boolean isLabelActionVisible);

  @Nullable
  public java.lang.Boolean getIsLabelActionVisible() {
    return mIsLabelActionVisible;
  }

  @NonNull
  public static DialogInformationPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInformationPartnerBinding>inflateInternal(inflater, R.layout.dialog_information_partner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInformationPartnerBinding>inflateInternal(inflater, R.layout.dialog_information_partner, null, false, component);
  }

  public static DialogInformationPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInformationPartnerBinding)bind(component, view, R.layout.dialog_information_partner);
  }
}
