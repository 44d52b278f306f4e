/*
 * Holds typed references to the success-ticket screen's views and the confirm-credit view model.
 * Static factories either inflate the layout resource or wrap an existing view, and return an
 * instance of this type. The actual view updates and the view model setter are left to a concrete
 * subclass. The subclass finds each view and passes it to the protected constructor, which fixes
 * the references once. Callers then set the view model so that the subclass can fill the views.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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

@SuppressWarnings("unchecked")
public abstract class FragmentSuccessConfirmCreditTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Container for the ticket contents; its type is a custom layout class, so its behaviour depends
   * on that class.
   */
  @NonNull
  public final TicketLayout containerTicket;

  @NonNull
  public final LinearLayout downloadSnapshot;

  @NonNull
  public final AppCompatImageView imgPayMethodLogo;

  @NonNull
  public final ShapeableImageView imgPaymentMethod;

  @NonNull
  public final AppCompatImageView ivDownloadScreen;

  @NonNull
  public final AppCompatImageView ivShared;

  @NonNull
  public final AppCompatTextView lblDownload;

  @NonNull
  public final AppCompatTextView lblShared;

  @NonNull
  public final AppCompatTextView lblTotalToPay;

  @NonNull
  public final ConstraintLayout mainWrapper;

  @NonNull
  public final View marginImgeSuccessful;

  @NonNull
  public final LinearLayout payAuth;

  @NonNull
  public final LinearLayout payFile;

  @NonNull
  public final LinearLayout payMethodWrapper;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final LinearLayout shareSnapshot;

  @NonNull
  public final LinearLayout ticketWrapper;

  @NonNull
  public final AppCompatTextView tvCardInfo;

  /**
   * The only plain TextView reference; its text and its visibility are both driven by the view
   * model in the subclass.
   */
  @NonNull
  public final TextView tvCommissionsDetails;

  @NonNull
  public final AppCompatTextView txtAmountChange;

  @NonNull
  public final AppCompatTextView txtAuth;

  @NonNull
  public final AppCompatTextView txtAuthNumber;

  @NonNull
  public final AppCompatTextView txtFile;

  @NonNull
  public final AppCompatTextView txtFileNumber;

  @NonNull
  public final AppCompatTextView txtPayMethodLabel;

  @NonNull
  public final AppCompatTextView txtPaymentType;

  @NonNull
  public final AppCompatTextView txtSuccessTicketTitle;

  @NonNull
  public final AppCompatTextView txtTicketAmount;

  @NonNull
  public final AppCompatTextView txtTicketDate;

  @Bindable
  protected ConfirmCreditViewModel mConfirmCreditViewModel;

  /**
   * The parameters after _localFieldCount must arrive in this exact order, because each is stored
   * into the field of the same name. _localFieldCount tells the base class how many observable
   * sources to track.
   */
  protected FragmentSuccessConfirmCreditTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, TicketLayout containerTicket,
      LinearLayout downloadSnapshot, AppCompatImageView imgPayMethodLogo,
      ShapeableImageView imgPaymentMethod, AppCompatImageView ivDownloadScreen,
      AppCompatImageView ivShared, AppCompatTextView lblDownload, AppCompatTextView lblShared,
      AppCompatTextView lblTotalToPay, ConstraintLayout mainWrapper, View marginImgeSuccessful,
      LinearLayout payAuth, LinearLayout payFile, LinearLayout payMethodWrapper,
      ImageView promotionImage, LinearLayout shareSnapshot, LinearLayout ticketWrapper,
      AppCompatTextView tvCardInfo, TextView tvCommissionsDetails,
      AppCompatTextView txtAmountChange, AppCompatTextView txtAuth, AppCompatTextView txtAuthNumber,
      AppCompatTextView txtFile, AppCompatTextView txtFileNumber,
      AppCompatTextView txtPayMethodLabel, AppCompatTextView txtPaymentType,
      AppCompatTextView txtSuccessTicketTitle, AppCompatTextView txtTicketAmount,
      AppCompatTextView txtTicketDate) {
    // The base constructor must run before the views are stored; it keeps the root view and the
    // binding component for later lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.containerTicket = containerTicket;
    this.downloadSnapshot = downloadSnapshot;
    this.imgPayMethodLogo = imgPayMethodLogo;
    this.imgPaymentMethod = imgPaymentMethod;
    this.ivDownloadScreen = ivDownloadScreen;
    this.ivShared = ivShared;
    this.lblDownload = lblDownload;
    this.lblShared = lblShared;
    this.lblTotalToPay = lblTotalToPay;
    this.mainWrapper = mainWrapper;
    this.marginImgeSuccessful = marginImgeSuccessful;
    this.payAuth = payAuth;
    this.payFile = payFile;
    this.payMethodWrapper = payMethodWrapper;
    this.promotionImage = promotionImage;
    this.shareSnapshot = shareSnapshot;
    this.ticketWrapper = ticketWrapper;
    this.tvCardInfo = tvCardInfo;
    this.tvCommissionsDetails = tvCommissionsDetails;
    this.txtAmountChange = txtAmountChange;
    this.txtAuth = txtAuth;
    this.txtAuthNumber = txtAuthNumber;
    this.txtFile = txtFile;
    this.txtFileNumber = txtFileNumber;
    this.txtPayMethodLabel = txtPayMethodLabel;
    this.txtPaymentType = txtPaymentType;
    this.txtSuccessTicketTitle = txtSuccessTicketTitle;
    this.txtTicketAmount = txtTicketAmount;
    this.txtTicketDate = txtTicketDate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and leaves the bound
   * views with null values.
   */
  public abstract void setConfirmCreditViewModel(
      @Nullable ConfirmCreditViewModel confirmCreditViewModel);

  /**
   * Returns whatever was last passed to the setter, or null before the first call.
   */
  @Nullable
  public ConfirmCreditViewModel getConfirmCreditViewModel() {
    return mConfirmCreditViewModel;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentSuccessConfirmCreditTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessConfirmCreditTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is what ties this binding class to its XML; the base helper inflates
    // that layout and returns the matching binding instance.
    return ViewDataBinding.<FragmentSuccessConfirmCreditTicketBinding>inflateInternal(inflater, R.layout.fragment_success_confirm_credit_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentSuccessConfirmCreditTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessConfirmCreditTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, but with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSuccessConfirmCreditTicketBinding>inflateInternal(inflater, R.layout.fragment_success_confirm_credit_ticket, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example in a fragment's
   * onViewCreated.
   */
  @NonNull
  public static FragmentSuccessConfirmCreditTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSuccessConfirmCreditTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout id, and its result is cast to this type, so view
    // must come from the same layout.
    return (FragmentSuccessConfirmCreditTicketBinding)bind(component, view, R.layout.fragment_success_confirm_credit_ticket);
  }
}
