/*
 * Declares the typed view holder for the dialog_push_services_cs layout and the factory methods
 * that build it. Each public field is final and is set once by the constructor from the views a
 * subclass passes in. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * one-argument forms of inflate and bind use DataBindingUtil's default component, and the forms
 * that take an explicit component are deprecated.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;
import com.obderia.sdk.utils.TicketLayout;

/**
 * Abstract because a subclass must find the views and supply them to the constructor. This class
 * only stores the references and offers the entry points.
 */
public abstract class DialogPushServicesCsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton arrowBackBtn;

  @NonNull
  public final AppCompatToggleButton btnFavoriteService;

  @NonNull
  public final AppCompatImageView claroPayment;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTicket;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final View elevenDivider;

  @NonNull
  public final View firtDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoBottom;

  @NonNull
  public final AppCompatImageView ivLogoSC;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView labelAdditionalInformationService;

  @NonNull
  public final AppCompatTextView labelBrandService;

  @NonNull
  public final AppCompatTextView labelDateService;

  @NonNull
  public final View lastDividier;

  @NonNull
  public final AppCompatTextView lblAmountService;

  @NonNull
  public final AppCompatTextView lblData11Service;

  @NonNull
  public final AppCompatTextView lblData1Service;

  @NonNull
  public final AppCompatTextView lblData2Service;

  @NonNull
  public final AppCompatTextView lblData3Service;

  @NonNull
  public final AppCompatTextView lblData4Service;

  @NonNull
  public final AppCompatTextView lblData5Service;

  @NonNull
  public final AppCompatTextView lblReference;

  @NonNull
  public final LinearLayout lyActivationCode;

  /**
   * The only field typed with a class from this SDK. The subclass casts its slot straight to
   * TicketLayout, so the layout must use that class for the view.
   */
  @NonNull
  public final TicketLayout mainTicket;

  @NonNull
  public final AppCompatImageView metodoCard;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatImageView shareSnapshot;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvActivationCode;

  @NonNull
  public final AppCompatTextView tvActivationCodetitle;

  @NonNull
  public final AppCompatTextView tvData11Service;

  @NonNull
  public final AppCompatTextView tvData11ServiceSubtitle;

  @NonNull
  public final AppCompatTextView tvData1Service;

  @NonNull
  public final AppCompatTextView tvData2Service;

  @NonNull
  public final AppCompatTextView tvData2ServiceSubtitle;

  @NonNull
  public final AppCompatTextView tvData3Service;

  @NonNull
  public final AppCompatTextView tvData4Service;

  @NonNull
  public final AppCompatTextView tvData5Service;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvTitlePushService;

  @NonNull
  public final View view;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass passes its casts in this
   * same order. A new view needs a field, a parameter and a cast at the same position. Example:
   * appLogo is first here, and the subclass passes bindings[4], which is the slot that
   * R.id.appLogo maps to.
   */
  protected DialogPushServicesCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageButton arrowBackBtn, AppCompatToggleButton btnFavoriteService,
      AppCompatImageView claroPayment, ImageButton closeBtn, ConstraintLayout container,
      ConstraintLayout containerTicket, AppCompatButton continueBtn, View elevenDivider,
      View firtDivider, View fourthDivider, Guideline guideline, AppCompatImageView ivLogo,
      AppCompatImageView ivLogoBottom, AppCompatImageView ivLogoSC, AppCompatImageView ivSuccess,
      AppCompatTextView labelAdditionalInformationService, AppCompatTextView labelBrandService,
      AppCompatTextView labelDateService, View lastDividier, AppCompatTextView lblAmountService,
      AppCompatTextView lblData11Service, AppCompatTextView lblData1Service,
      AppCompatTextView lblData2Service, AppCompatTextView lblData3Service,
      AppCompatTextView lblData4Service, AppCompatTextView lblData5Service,
      AppCompatTextView lblReference, LinearLayout lyActivationCode, TicketLayout mainTicket,
      AppCompatImageView metodoCard, NestedScrollView scroll, View secondDivider,
      AppCompatImageView shareSnapshot, View thirdDivider, ConstraintLayout toolbar,
      AppCompatTextView tvActivationCode, AppCompatTextView tvActivationCodetitle,
      AppCompatTextView tvData11Service, AppCompatTextView tvData11ServiceSubtitle,
      AppCompatTextView tvData1Service, AppCompatTextView tvData2Service,
      AppCompatTextView tvData2ServiceSubtitle, AppCompatTextView tvData3Service,
      AppCompatTextView tvData4Service, AppCompatTextView tvData5Service,
      AppCompatTextView tvReference, AppCompatTextView tvTitlePushService, View view) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they can be set. They are
    // assigned before any factory method returns the binding.
    this.appLogo = appLogo;
    this.arrowBackBtn = arrowBackBtn;
    this.btnFavoriteService = btnFavoriteService;
    this.claroPayment = claroPayment;
    this.closeBtn = closeBtn;
    this.container = container;
    this.containerTicket = containerTicket;
    this.continueBtn = continueBtn;
    this.elevenDivider = elevenDivider;
    this.firtDivider = firtDivider;
    this.fourthDivider = fourthDivider;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.ivLogoBottom = ivLogoBottom;
    this.ivLogoSC = ivLogoSC;
    this.ivSuccess = ivSuccess;
    this.labelAdditionalInformationService = labelAdditionalInformationService;
    this.labelBrandService = labelBrandService;
    this.labelDateService = labelDateService;
    this.lastDividier = lastDividier;
    this.lblAmountService = lblAmountService;
    this.lblData11Service = lblData11Service;
    this.lblData1Service = lblData1Service;
    this.lblData2Service = lblData2Service;
    this.lblData3Service = lblData3Service;
    this.lblData4Service = lblData4Service;
    this.lblData5Service = lblData5Service;
    this.lblReference = lblReference;
    this.lyActivationCode = lyActivationCode;
    this.mainTicket = mainTicket;
    this.metodoCard = metodoCard;
    this.scroll = scroll;
    this.secondDivider = secondDivider;
    this.shareSnapshot = shareSnapshot;
    this.thirdDivider = thirdDivider;
    this.toolbar = toolbar;
    this.tvActivationCode = tvActivationCode;
    this.tvActivationCodetitle = tvActivationCodetitle;
    this.tvData11Service = tvData11Service;
    this.tvData11ServiceSubtitle = tvData11ServiceSubtitle;
    this.tvData1Service = tvData1Service;
    this.tvData2Service = tvData2Service;
    this.tvData2ServiceSubtitle = tvData2ServiceSubtitle;
    this.tvData3Service = tvData3Service;
    this.tvData4Service = tvData4Service;
    this.tvData5Service = tvData5Service;
    this.tvReference = tvReference;
    this.tvTitlePushService = tvTitlePushService;
    this.view = view;
  }

  /**
   * Inflates through the overload below with DataBindingUtil's default component. When
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static DialogPushServicesCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushServicesCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to create for
    // it. The result is typed as this class, so that layout must map to a subclass of it.
    return ViewDataBinding.<DialogPushServicesCsBinding>inflateInternal(inflater, R.layout.dialog_push_services_cs, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached. By LayoutInflater's rules, the root's
   * layout parameters from the XML are also not applied.
   */
  @NonNull
  public static DialogPushServicesCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushServicesCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which is the same path the three-argument inflate
    // takes when it is given those values.
    return ViewDataBinding.<DialogPushServicesCsBinding>inflateInternal(inflater, R.layout.dialog_push_services_cs, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_push_services_cs. It uses the default component.
   */
  public static DialogPushServicesCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushServicesCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built around the view. The cast assumes the view
    // came from dialog_push_services_cs.
    return (DialogPushServicesCsBinding)bind(component, view, R.layout.dialog_push_services_cs);
  }
}
