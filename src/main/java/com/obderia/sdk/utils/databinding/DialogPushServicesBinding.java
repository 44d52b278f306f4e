/*
 * Exposes the 57 views of the dialog_push_services layout as public final, non-null fields, so
 * callers reach each widget directly instead of through findViewById. The static inflate overloads
 * create the view tree from that layout and the bind overloads wrap a tree that is already
 * inflated; both routes end in ViewDataBinding, which returns a concrete instance whose
 * constructor call fills every field. The overloads without a component argument forward
 * DataBindingUtil's default component, so the two forms differ only in that argument. The class
 * holds no state beyond the view references and adds no binding logic.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obderia.sdk.utils.R;

/**
 * Abstract, so instances come from the static factories below rather than from new; callers hold
 * this type and read the fields.
 */
public abstract class DialogPushServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as the framework ImageView rather than AppCompatImageView, so only ImageView methods are
   * reachable through this field.
   */
  @NonNull
  public final ImageView appLogo;

  /**
   * arrowBackBtn and closeBtn are ImageButtons; this class sets no listeners, so any click
   * handling is attached by callers.
   */
  @NonNull
  public final ImageButton arrowBackBtn;

  /**
   * A toggle button keeps its own checked state; isChecked reads the current value and setChecked
   * changes it from code.
   */
  @NonNull
  public final AppCompatToggleButton btnFavoriteService;

  /**
   * Typed only as View, so only generic calls such as setVisibility apply; the concrete widget
   * class is not visible through this field.
   */
  @NonNull
  public final View buttonBar;

  @NonNull
  public final AppCompatImageView claroPayment;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * container and containerTicket are ConstraintLayouts, whose children are placed by constraints,
   * so hiding one child with GONE can shift views constrained to it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A CardView; changing its visibility applies to all of its content at once.
   */
  @NonNull
  public final CardView containerDomiciliation;

  @NonNull
  public final ConstraintLayout containerTicket;

  /**
   * A RelativeLayout, so its children are placed relative to each other or to it, and hiding one
   * can move those placed against it.
   */
  @NonNull
  public final RelativeLayout containerTicketNew;

  /**
   * Shows nothing until a caller gives it an adapter and, unless the layout sets one, a layout
   * manager.
   */
  @NonNull
  public final RecyclerView containerTotalPay;

  /**
   * The only AppCompatButton among the fields; this class attaches no click listener to it.
   */
  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * elevenDivider, firtDivider, fourthDivider, secondDivider, thirdDivider and lastDividier are
   * exposed as plain View, so callers can change their visibility or layout but not any content.
   */
  @NonNull
  public final View elevenDivider;

  @NonNull
  public final View firtDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * A Guideline draws nothing and only anchors constraints, so moving it, for example with
   * setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Another framework ImageView, so AppCompat-specific image methods are not reachable through
   * this field.
   */
  @NonNull
  public final ImageView imgArrowLeftDomiciliation;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoBottom;

  @NonNull
  public final AppCompatImageView ivLogoSC;

  @NonNull
  public final AppCompatImageView ivSuccess;

  /**
   * The label and lbl fields are AppCompatTextViews; this class sets no text on them, so any text
   * comes from the layout or from callers.
   */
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

  /**
   * lblData11Service is declared before lblData1Service because the fields follow alphabetical
   * order, in which the character 1 sorts before S.
   */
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

  /**
   * A LinearLayout; setting it to GONE hides all of its children in one call.
   */
  @NonNull
  public final LinearLayout lyActivationCode;

  @NonNull
  public final ConstraintLayout mainTicket;

  /**
   * A NestedScrollView holds a single direct child and scrolls it, so calls such as smoothScrollTo
   * act on that child.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Typed as a ConstraintLayout, not a Toolbar widget, so Toolbar methods such as setTitle are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvActivationCode;

  @NonNull
  public final AppCompatTextView tvActivationCodetitle;

  /**
   * tvData11Service sorts before tvData1Service for the same reason as the lbl fields, the
   * character 1 sorting before S.
   */
  @NonNull
  public final AppCompatTextView tvData11Service;

  @NonNull
  public final AppCompatTextView tvData11ServiceSubtitle;

  @NonNull
  public final AppCompatTextView tvData1Service;

  @NonNull
  public final AppCompatTextView tvData2Secondary;

  /**
   * tvData2SecondaryContainer and tvData2TertiaryContainer are LinearLayouts, not text views, so
   * setText cannot be called on them; hiding one hides its children.
   */
  @NonNull
  public final LinearLayout tvData2SecondaryContainer;

  @NonNull
  public final AppCompatTextView tvData2Service;

  @NonNull
  public final AppCompatTextView tvData2ServiceSubtitle;

  @NonNull
  public final AppCompatTextView tvData2Tertiary;

  @NonNull
  public final LinearLayout tvData2TertiaryContainer;

  @NonNull
  public final AppCompatTextView tvData4Service;

  @NonNull
  public final AppCompatTextView tvData5Service;

  @NonNull
  public final AppCompatTextView tvReference;

  @NonNull
  public final AppCompatTextView tvTitlePushService;

  @NonNull
  public final AppCompatTextView tvTitleTicketDomiciliation;

  /**
   * A plain View; in the static bind methods the name view always refers to the parameter, since
   * static code has no instance field to reach.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root plus 57 views in the alphabetical order of the field names; many neighbouring
   * parameters share a type, so shifting two same-typed arguments still compiles but wires views
   * to the wrong fields.
   */
  protected DialogPushServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ImageView appLogo, ImageButton arrowBackBtn,
      AppCompatToggleButton btnFavoriteService, View buttonBar, AppCompatImageView claroPayment,
      ImageButton closeBtn, ConstraintLayout container, CardView containerDomiciliation,
      ConstraintLayout containerTicket, RelativeLayout containerTicketNew,
      RecyclerView containerTotalPay, AppCompatButton continueBtn, View elevenDivider,
      View firtDivider, View fourthDivider, Guideline guideline, ImageView imgArrowLeftDomiciliation,
      AppCompatImageView ivLogo, AppCompatImageView ivLogoBottom, AppCompatImageView ivLogoSC,
      AppCompatImageView ivSuccess, AppCompatTextView labelAdditionalInformationService,
      AppCompatTextView labelBrandService, AppCompatTextView labelDateService, View lastDividier,
      AppCompatTextView lblAmountService, AppCompatTextView lblData11Service,
      AppCompatTextView lblData1Service, AppCompatTextView lblData2Service,
      AppCompatTextView lblData3Service, AppCompatTextView lblData4Service,
      AppCompatTextView lblData5Service, AppCompatTextView lblReference,
      LinearLayout lyActivationCode, ConstraintLayout mainTicket, NestedScrollView scroll,
      View secondDivider, View thirdDivider, ConstraintLayout toolbar,
      AppCompatTextView tvActivationCode, AppCompatTextView tvActivationCodetitle,
      AppCompatTextView tvData11Service, AppCompatTextView tvData11ServiceSubtitle,
      AppCompatTextView tvData1Service, AppCompatTextView tvData2Secondary,
      LinearLayout tvData2SecondaryContainer, AppCompatTextView tvData2Service,
      AppCompatTextView tvData2ServiceSubtitle, AppCompatTextView tvData2Tertiary,
      LinearLayout tvData2TertiaryContainer, AppCompatTextView tvData4Service,
      AppCompatTextView tvData5Service, AppCompatTextView tvReference,
      AppCompatTextView tvTitlePushService, AppCompatTextView tvTitleTicketDomiciliation,
      View view) {
    // _localFieldCount sizes the base class's table of observed fields; this class passes it
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so a binding keeps the same views for its whole life.
    this.appCompatImageView = appCompatImageView;
    this.appLogo = appLogo;
    this.arrowBackBtn = arrowBackBtn;
    this.btnFavoriteService = btnFavoriteService;
    this.buttonBar = buttonBar;
    this.claroPayment = claroPayment;
    this.closeBtn = closeBtn;
    this.container = container;
    this.containerDomiciliation = containerDomiciliation;
    this.containerTicket = containerTicket;
    this.containerTicketNew = containerTicketNew;
    this.containerTotalPay = containerTotalPay;
    this.continueBtn = continueBtn;
    this.elevenDivider = elevenDivider;
    this.firtDivider = firtDivider;
    this.fourthDivider = fourthDivider;
    this.guideline = guideline;
    this.imgArrowLeftDomiciliation = imgArrowLeftDomiciliation;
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
    this.scroll = scroll;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.toolbar = toolbar;
    this.tvActivationCode = tvActivationCode;
    this.tvActivationCodetitle = tvActivationCodetitle;
    this.tvData11Service = tvData11Service;
    this.tvData11ServiceSubtitle = tvData11ServiceSubtitle;
    this.tvData1Service = tvData1Service;
    this.tvData2Secondary = tvData2Secondary;
    this.tvData2SecondaryContainer = tvData2SecondaryContainer;
    this.tvData2Service = tvData2Service;
    this.tvData2ServiceSubtitle = tvData2ServiceSubtitle;
    this.tvData2Tertiary = tvData2Tertiary;
    this.tvData2TertiaryContainer = tvData2TertiaryContainer;
    this.tvData4Service = tvData4Service;
    this.tvData5Service = tvData5Service;
    this.tvReference = tvReference;
    this.tvTitlePushService = tvTitlePushService;
    this.tvTitleTicketDomiciliation = tvTitleTicketDomiciliation;
    this.view = view;
  }

  @NonNull
  public static DialogPushServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the overload it reaches is deprecated, so
    // new callers use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached; with true, the view is added to root.
    return ViewDataBinding.<DialogPushServicesBinding>inflateInternal(inflater, R.layout.dialog_push_services, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root layout parameters have no parent to resolve
    // against; the caller attaches the view later.
    return ViewDataBinding.<DialogPushServicesBinding>inflateInternal(inflater, R.layout.dialog_push_services, null, false, component);
  }

  @NonNull
  public static DialogPushServicesBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_push_services layout id tells the framework which binding to build for this view;
    // the result is cast to this type.
    return (DialogPushServicesBinding)bind(component, view, R.layout.dialog_push_services);
  }
}
