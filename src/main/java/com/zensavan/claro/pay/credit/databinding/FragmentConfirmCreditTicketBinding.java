/*
 * Holds the typed views of the credit confirmation ticket screen. Each public final field holds
 * one view from the fragment_confirm_credit_ticket layout, passed in once by a subclass
 * constructor, and mConfirmCreditViewModel holds the bound view model. Callers get an instance
 * from an inflate overload, which builds the view tree from that layout, or from bind, which wraps
 * a view that is already inflated. Every overload ends in ViewDataBinding with the same layout ID
 * and, unless a component is given, the default binding component. Storing the view model and
 * scheduling the rebind are left to the concrete subclass.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit.R;
import com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.obderia.sdk.utils.TicketLayout;
import com.galnenex.sdk.widget.TrackingButton;

public abstract class FragmentConfirmCreditTicketBinding extends ViewDataBinding {

  @NonNull public final LinearLayout amountWrapper;

  @NonNull public final TicketLayout containerTicket;

  @NonNull public final TrackingButton continueBtn;

  @NonNull public final AppCompatImageView imgPayMethodLogo;

  @NonNull public final ShapeableImageView imgPaymentMethod;

  @NonNull public final AppCompatTextView lblTotalToPay;

  @NonNull public final ConstraintLayout mainWrapper;

  @NonNull public final LinearLayout payMethodWrapper;

  @NonNull public final LinearLayout ticketWrapper;

  @NonNull public final AppCompatTextView tvCardInfo;

  @NonNull public final AppCompatTextView tvChangeOrEditInformation;

  @NonNull public final TextView tvCommissionsDetails;

  @NonNull public final AppCompatTextView txtAmount;

  @NonNull public final AppCompatTextView txtAmountChange;

  @NonNull public final AppCompatTextView txtAmountLabel;

  @NonNull public final AppCompatTextView txtPayMethodLabel;

  @NonNull public final AppCompatTextView txtTicketTitle;

  @NonNull public final AppCompatTextView txtTitle;

  /**
   * The view model last passed to setConfirmCreditViewModel. It is marked bindable so that a
   * change is reported under its BR ID. It is null until set, and the getter then returns null.
   */
  @Bindable
  protected ConfirmCreditViewModel mConfirmCreditViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track. The
   * view arguments are stored unchanged, one per field.
   */
  protected FragmentConfirmCreditTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountWrapper, TicketLayout containerTicket,
      TrackingButton continueBtn, AppCompatImageView imgPayMethodLogo,
      ShapeableImageView imgPaymentMethod, AppCompatTextView lblTotalToPay,
      ConstraintLayout mainWrapper, LinearLayout payMethodWrapper, LinearLayout ticketWrapper,
      AppCompatTextView tvCardInfo, AppCompatTextView tvChangeOrEditInformation,
      TextView tvCommissionsDetails, AppCompatTextView txtAmount, AppCompatTextView txtAmountChange,
      AppCompatTextView txtAmountLabel, AppCompatTextView txtPayMethodLabel,
      AppCompatTextView txtTicketTitle, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWrapper = amountWrapper;
    this.containerTicket = containerTicket;
    this.continueBtn = continueBtn;
    this.imgPayMethodLogo = imgPayMethodLogo;
    this.imgPaymentMethod = imgPaymentMethod;
    this.lblTotalToPay = lblTotalToPay;
    this.mainWrapper = mainWrapper;
    this.payMethodWrapper = payMethodWrapper;
    this.ticketWrapper = ticketWrapper;
    this.tvCardInfo = tvCardInfo;
    this.tvChangeOrEditInformation = tvChangeOrEditInformation;
    this.tvCommissionsDetails = tvCommissionsDetails;
    this.txtAmount = txtAmount;
    this.txtAmountChange = txtAmountChange;
    this.txtAmountLabel = txtAmountLabel;
    this.txtPayMethodLabel = txtPayMethodLabel;
    this.txtTicketTitle = txtTicketTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
   * leaves the views bound to null values.
   */
  public abstract void setConfirmCreditViewModel(@Nullable ConfirmCreditViewModel confirmCreditViewModel);

  @Nullable
  public ConfirmCreditViewModel getConfirmCreditViewModel() {
    return mConfirmCreditViewModel;
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static FragmentConfirmCreditTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent passed with attachToRoot false gives the inflated root that parent's layout params
   * without adding the root to it.
   */
  @NonNull
  public static FragmentConfirmCreditTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCreditTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree for fragment_confirm_credit_ticket and returns the binding made for it.
    // A non-null component replaces the default binding component, which supplies the binding
    // adapters.
    return ViewDataBinding.<FragmentConfirmCreditTicketBinding>inflateInternal(inflater, R.layout.fragment_confirm_credit_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCreditTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmCreditTicketBinding>inflateInternal(inflater, R.layout.fragment_confirm_credit_ticket, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_confirm_credit_ticket instead of inflating a new
   * one.
   */
  public static FragmentConfirmCreditTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCreditTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout ID, so the result is cast to
    // this type.
    return (FragmentConfirmCreditTicketBinding)bind(component, view, R.layout.fragment_confirm_credit_ticket);
  }
}
