/*
 * Abstract binding for the success-ticket dialog layout. It holds the OK button, the containers,
 * the ticket layout, the logo and icon images, the info, refund and share labels, the fields list,
 * the scroll view, an included app-bar binding and the amount, date and title labels. It declares
 * four bindable values: title, subtitle, detail and isShowReturMoney. Their setters are abstract
 * so an implementation can push them to the views, while the getters return the stored value.
 * Instances come from inflate or bind factories tied to this dialog's layout resource.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.utilsclaro.R;
import com.obderia.sdk.utils.TicketLayout;

/**
 * Every view field is final and non-null, fixed once the constructor runs.
 */
public abstract class DialogSuccessTicketClaroPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TicketLayout containerTicketLayout;

  @NonNull
  public final AppCompatImageView ivLogoClaroPartnerTicket;

  @NonNull
  public final AppCompatImageView ivTicketIcon;

  @NonNull
  public final AppCompatTextView lblInformationTicket;

  @NonNull
  public final AppCompatTextView lblReturnMoney;

  @NonNull
  public final AppCompatTextView lblShareTicket;

  @NonNull
  public final RecyclerView rvFieldsTicket;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A nested binding for an included layout rather than a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final AppBarPartnerBinding toolbarTicket;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvDateTicket;

  @NonNull
  public final AppCompatTextView tvTitleTicket;

  /**
   * Stored title; stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stored subtitle; null until set.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Stored detail text; null until set.
   */
  @Bindable
  protected String mDetail;

  /**
   * A boxed Boolean, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean mIsShowReturMoney;

  /**
   * The subclass passes the located views in this exact order; reordering parameters must be
   * mirrored there.
   */
  protected DialogSuccessTicketClaroPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, ConstraintLayout container,
      TicketLayout containerTicketLayout, AppCompatImageView ivLogoClaroPartnerTicket,
      AppCompatImageView ivTicketIcon, AppCompatTextView lblInformationTicket,
      AppCompatTextView lblReturnMoney, AppCompatTextView lblShareTicket,
      RecyclerView rvFieldsTicket, NestedScrollView scroll, AppBarPartnerBinding toolbarTicket,
      AppCompatTextView tvAmountTitle, AppCompatTextView tvDateTicket,
      AppCompatTextView tvTitleTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.container = container;
    this.containerTicketLayout = containerTicketLayout;
    this.ivLogoClaroPartnerTicket = ivLogoClaroPartnerTicket;
    this.ivTicketIcon = ivTicketIcon;
    this.lblInformationTicket = lblInformationTicket;
    this.lblReturnMoney = lblReturnMoney;
    this.lblShareTicket = lblShareTicket;
    this.rvFieldsTicket = rvFieldsTicket;
    this.scroll = scroll;
    this.toolbarTicket = toolbarTicket;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDateTicket = tvDateTicket;
    this.tvTitleTicket = tvTitleTicket;
  }

  /**
   * Abstract, so the value reaches the views only through an implementation of this setter.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, for the subtitle value.
   */
  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Same contract as setTitle, for the detail value.
   */
  public abstract void setDetail(@Nullable String Detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  /**
   * Same contract as setTitle, for the nullable refund flag.
   */
  public abstract void setIsShowReturMoney(@Nullable Boolean isShowReturMoney);

  /**
   * Returns the stored flag as is; it may be null.
   */
  @Nullable
  public Boolean getIsShowReturMoney() {
    return mIsShowReturMoney;
  }

  /**
   * attachToRoot true adds the view to root, which must then be non-null.
   */
  @NonNull
  public static DialogSuccessTicketClaroPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessTicketClaroPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessTicketClaroPartnerBinding>inflateInternal(inflater, R.layout.dialog_success_ticket_claro_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params come from a parent view.
   */
  @NonNull
  public static DialogSuccessTicketClaroPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessTicketClaroPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuccessTicketClaroPartnerBinding>inflateInternal(inflater, R.layout.dialog_success_ticket_claro_partner, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this dialog's layout.
   */
  public static DialogSuccessTicketClaroPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessTicketClaroPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general binding.
    return (DialogSuccessTicketClaroPartnerBinding)bind(component, view, R.layout.dialog_success_ticket_claro_partner);
  }
}
