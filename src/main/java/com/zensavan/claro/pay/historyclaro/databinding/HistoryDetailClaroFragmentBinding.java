/*
 * Binds the views of the history_detail_claro_fragment layout to typed final fields, so callers
 * reach each child without repeated lookups or casts. Control runs inflate, then bind, then the
 * private constructor: inflate builds the view tree from the layout resource and may add it to a
 * parent, and bind searches that tree for every required child by resource id. bind either returns
 * one instance holding all of them or throws, naming the first id it could not find, so no partly
 * filled instance ever exists. After construction nothing is reassigned, and the inflated root
 * must be a NestedScrollView because bind casts it to one.
 */
package com.zensavan.claro.pay.historyclaro.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.historyclaro.R;
import com.obderia.sdk.utils.TicketLayout;

public final class HistoryDetailClaroFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object passed to bind, so it
   * may already be attached to a parent when inflate was asked to attach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once by the constructor; callers may change the views'
   * state (text, visibility, listeners), but cannot swap in another view.
   */
  @NonNull
  public final AppCompatButton btnClarification;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout2New;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as TicketLayout from com.obderia.sdk.utils, so the element with id containerTicket in
   * the layout must be that class or a subclass; the typed assignment in bind fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final TicketLayout containerTicket;

  /**
   * Divider fields are typed as plain View, so only View methods are available on them without a
   * cast; firstDivider through twelveDivider plus secondDividerNew make thirteen, all required by
   * bind.
   */
  @NonNull
  public final View eighthDivider;

  @NonNull
  public final View elevenDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourtDivider;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * The item containers run from itemOne to itemTwelve plus itemTwoNew, thirteen
   * ConstraintLayouts, and their field names are camelCase while their ids use underscores
   * (item_eighth); the id constant in bind, not the field name, is what must match the layout.
   */
  @NonNull
  public final ConstraintLayout itemEighth;

  @NonNull
  public final ConstraintLayout itemEleven;

  @NonNull
  public final ConstraintLayout itemFifth;

  @NonNull
  public final ConstraintLayout itemFour;

  @NonNull
  public final ConstraintLayout itemNine;

  @NonNull
  public final ConstraintLayout itemOne;

  @NonNull
  public final ConstraintLayout itemSeventh;

  @NonNull
  public final ConstraintLayout itemSixth;

  @NonNull
  public final ConstraintLayout itemTen;

  @NonNull
  public final ConstraintLayout itemThree;

  @NonNull
  public final ConstraintLayout itemTwelve;

  @NonNull
  public final ConstraintLayout itemTwo;

  /**
   * The fields ending in New sit beside their counterparts without them (itemTwo and itemTwoNew,
   * secondDivider and secondDividerNew); bind requires both of each pair, so the layout must
   * contain both at once.
   */
  @NonNull
  public final ConstraintLayout itemTwoNew;

  @NonNull
  public final AppCompatImageView ivLogoBottom;

  /**
   * The lbl and tv text fields mostly come in pairs sharing a suffix, yet each is a separate view
   * with its own id; lblFromDetail and lblFromDetailNew have no tv partner, and tvTimeDetail has
   * no lbl partner.
   */
  @NonNull
  public final AppCompatTextView lblAccountDetail;

  @NonNull
  public final AppCompatTextView lblAccountDetailNew;

  @NonNull
  public final AppCompatTextView lblAmountDetail;

  @NonNull
  public final AppCompatTextView lblAuthorizationDetail;

  @NonNull
  public final AppCompatTextView lblClaveRastreo;

  @NonNull
  public final AppCompatTextView lblCommissionDetail;

  @NonNull
  public final AppCompatTextView lblConceptTransaction;

  @NonNull
  public final AppCompatTextView lblConcepto;

  @NonNull
  public final AppCompatTextView lblDateDetail;

  @NonNull
  public final AppCompatTextView lblFromDetail;

  @NonNull
  public final AppCompatTextView lblFromDetailNew;

  @NonNull
  public final AppCompatTextView lblLigaCep;

  @NonNull
  public final AppCompatTextView lblNumeroReferencia;

  @NonNull
  public final AppCompatTextView lblSubtotalDetail;

  @NonNull
  public final AppCompatTextView lblTaxDetail;

  @NonNull
  public final View nineDivider;

  /**
   * optionTicket is held as a plain View, so whatever class the layout uses for it, only View
   * methods are reachable here without a cast.
   */
  @NonNull
  public final View optionTicket;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View secondDividerNew;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View tenDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final AppCompatTextView tvAccountDetail;

  @NonNull
  public final AppCompatTextView tvAccountDetailNew;

  @NonNull
  public final AppCompatTextView tvAmountDetail;

  @NonNull
  public final AppCompatTextView tvAuthorizationDetail;

  @NonNull
  public final AppCompatTextView tvClaveRastreo;

  @NonNull
  public final AppCompatTextView tvCommissionDetail;

  @NonNull
  public final AppCompatTextView tvConceptTransaction;

  @NonNull
  public final AppCompatTextView tvConcepto;

  @NonNull
  public final AppCompatTextView tvDateDetail;

  @NonNull
  public final AppCompatTextView tvLigaCep;

  @NonNull
  public final AppCompatTextView tvNumeroReferencia;

  @NonNull
  public final AppCompatTextView tvSubtotalDetail;

  @NonNull
  public final AppCompatTextView tvTaxDetail;

  @NonNull
  public final AppCompatTextView tvTimeDetail;

  @NonNull
  public final View twelveDivider;

  /**
   * Private, so an instance comes only from bind, which calls it after all lookups succeed. Many
   * neighbouring parameters share a type (runs of ConstraintLayout, View and AppCompatTextView),
   * so swapping two of them here or at the call in bind would still compile but bind the wrong
   * views to the fields; the order must match the call exactly.
   */
  private HistoryDetailClaroFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnClarification, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout2New, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout container, @NonNull TicketLayout containerTicket,
      @NonNull View eighthDivider, @NonNull View elevenDivider, @NonNull View fifthDivider,
      @NonNull View firstDivider, @NonNull View fourtDivider, @NonNull AppCompatImageView imgType,
      @NonNull ConstraintLayout itemEighth, @NonNull ConstraintLayout itemEleven,
      @NonNull ConstraintLayout itemFifth, @NonNull ConstraintLayout itemFour,
      @NonNull ConstraintLayout itemNine, @NonNull ConstraintLayout itemOne,
      @NonNull ConstraintLayout itemSeventh, @NonNull ConstraintLayout itemSixth,
      @NonNull ConstraintLayout itemTen, @NonNull ConstraintLayout itemThree,
      @NonNull ConstraintLayout itemTwelve, @NonNull ConstraintLayout itemTwo,
      @NonNull ConstraintLayout itemTwoNew, @NonNull AppCompatImageView ivLogoBottom,
      @NonNull AppCompatTextView lblAccountDetail, @NonNull AppCompatTextView lblAccountDetailNew,
      @NonNull AppCompatTextView lblAmountDetail, @NonNull AppCompatTextView lblAuthorizationDetail,
      @NonNull AppCompatTextView lblClaveRastreo, @NonNull AppCompatTextView lblCommissionDetail,
      @NonNull AppCompatTextView lblConceptTransaction, @NonNull AppCompatTextView lblConcepto,
      @NonNull AppCompatTextView lblDateDetail, @NonNull AppCompatTextView lblFromDetail,
      @NonNull AppCompatTextView lblFromDetailNew, @NonNull AppCompatTextView lblLigaCep,
      @NonNull AppCompatTextView lblNumeroReferencia, @NonNull AppCompatTextView lblSubtotalDetail,
      @NonNull AppCompatTextView lblTaxDetail, @NonNull View nineDivider,
      @NonNull View optionTicket, @NonNull View secondDivider, @NonNull View secondDividerNew,
      @NonNull View seventhDivider, @NonNull View sixthDivider, @NonNull View tenDivider,
      @NonNull View thirdDivider, @NonNull AppCompatTextView tvAccountDetail,
      @NonNull AppCompatTextView tvAccountDetailNew, @NonNull AppCompatTextView tvAmountDetail,
      @NonNull AppCompatTextView tvAuthorizationDetail, @NonNull AppCompatTextView tvClaveRastreo,
      @NonNull AppCompatTextView tvCommissionDetail, @NonNull AppCompatTextView tvConceptTransaction,
      @NonNull AppCompatTextView tvConcepto, @NonNull AppCompatTextView tvDateDetail,
      @NonNull AppCompatTextView tvLigaCep, @NonNull AppCompatTextView tvNumeroReferencia,
      @NonNull AppCompatTextView tvSubtotalDetail, @NonNull AppCompatTextView tvTaxDetail,
      @NonNull AppCompatTextView tvTimeDetail, @NonNull View twelveDivider) {
    // Assignments simply copy each argument into the field of the same name; nothing is checked
    // here because bind has already rejected null lookups.
    this.rootView = rootView;
    this.btnClarification = btnClarification;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout2New = constraintLayout2New;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.containerTicket = containerTicket;
    this.eighthDivider = eighthDivider;
    this.elevenDivider = elevenDivider;
    this.fifthDivider = fifthDivider;
    this.firstDivider = firstDivider;
    this.fourtDivider = fourtDivider;
    this.imgType = imgType;
    this.itemEighth = itemEighth;
    this.itemEleven = itemEleven;
    this.itemFifth = itemFifth;
    this.itemFour = itemFour;
    this.itemNine = itemNine;
    this.itemOne = itemOne;
    this.itemSeventh = itemSeventh;
    this.itemSixth = itemSixth;
    this.itemTen = itemTen;
    this.itemThree = itemThree;
    this.itemTwelve = itemTwelve;
    this.itemTwo = itemTwo;
    this.itemTwoNew = itemTwoNew;
    this.ivLogoBottom = ivLogoBottom;
    this.lblAccountDetail = lblAccountDetail;
    this.lblAccountDetailNew = lblAccountDetailNew;
    this.lblAmountDetail = lblAmountDetail;
    this.lblAuthorizationDetail = lblAuthorizationDetail;
    this.lblClaveRastreo = lblClaveRastreo;
    this.lblCommissionDetail = lblCommissionDetail;
    this.lblConceptTransaction = lblConceptTransaction;
    this.lblConcepto = lblConcepto;
    this.lblDateDetail = lblDateDetail;
    this.lblFromDetail = lblFromDetail;
    this.lblFromDetailNew = lblFromDetailNew;
    this.lblLigaCep = lblLigaCep;
    this.lblNumeroReferencia = lblNumeroReferencia;
    this.lblSubtotalDetail = lblSubtotalDetail;
    this.lblTaxDetail = lblTaxDetail;
    this.nineDivider = nineDivider;
    this.optionTicket = optionTicket;
    this.secondDivider = secondDivider;
    this.secondDividerNew = secondDividerNew;
    this.seventhDivider = seventhDivider;
    this.sixthDivider = sixthDivider;
    this.tenDivider = tenDivider;
    this.thirdDivider = thirdDivider;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountDetailNew = tvAccountDetailNew;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAuthorizationDetail = tvAuthorizationDetail;
    this.tvClaveRastreo = tvClaveRastreo;
    this.tvCommissionDetail = tvCommissionDetail;
    this.tvConceptTransaction = tvConceptTransaction;
    this.tvConcepto = tvConcepto;
    this.tvDateDetail = tvDateDetail;
    this.tvLigaCep = tvLigaCep;
    this.tvNumeroReferencia = tvNumeroReferencia;
    this.tvSubtotalDetail = tvSubtotalDetail;
    this.tvTaxDetail = tvTaxDetail;
    this.tvTimeDetail = tvTimeDetail;
    this.twelveDivider = twelveDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use scroll
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has nothing to build
   * layout params from, so the layout_* attributes on the XML root are ignored until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static HistoryDetailClaroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share the same lookup and failure
    // path through bind.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent throws a NullPointerException there; when it is false, parent may
   * be null and serves only for layout params.
   */
  @NonNull
  public static HistoryDetailClaroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while the
    // literal false keeps it from attaching so the attach step below stays explicit and the
    // returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.history_detail_claro_fragment, parent, false);
    // Attaching happens before bind runs, so if a required child is missing, the exception leaves
    // the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the layout's top element, not parent, because the inflater was
    // told not to attach.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, so a fragment can bind a view created elsewhere;
   * the lookups search the children of rootView, and a root of the wrong class fails only at the
   * final cast.
   */
  @NonNull
  public static HistoryDetailClaroFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw below,
    // so the code after the block runs only on failure. Lookups run in a fixed order and stop at
    // the first miss; later ids are not checked, so a layout missing several views reports only
    // the earliest one in this sequence.
    missingId: {
      // Worked case: if btnClarification is found but constraintLayout2 is missing, id equals
      // R.id.constraintLayout2 when the break fires, and the exception message names that
      // resource. Each id is assigned before its lookup for this reason.
      id = R.id.btnClarification;
      AppCompatButton btnClarification = ViewBindings.findChildViewById(rootView, id);
      if (btnClarification == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2New;
      ConstraintLayout constraintLayout2New = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2New == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerTicket;
      // findChildViewById is generic, so the result is cast to TicketLayout on assignment; a view
      // of another class with this id throws ClassCastException here rather than reaching the
      // missing-id path.
      TicketLayout containerTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerTicket == null) {
        break missingId;
      }

      id = R.id.eighthDivider;
      View eighthDivider = ViewBindings.findChildViewById(rootView, id);
      if (eighthDivider == null) {
        break missingId;
      }

      id = R.id.elevenDivider;
      View elevenDivider = ViewBindings.findChildViewById(rootView, id);
      if (elevenDivider == null) {
        break missingId;
      }

      id = R.id.fifthDivider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourtDivider;
      View fourtDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourtDivider == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // From here the id constants use underscore names while the local variables stay camelCase;
      // renaming an id in the layout means changing the constant here, even though the field name
      // would not change.
      id = R.id.item_eighth;
      ConstraintLayout itemEighth = ViewBindings.findChildViewById(rootView, id);
      if (itemEighth == null) {
        break missingId;
      }

      id = R.id.item_eleven;
      ConstraintLayout itemEleven = ViewBindings.findChildViewById(rootView, id);
      if (itemEleven == null) {
        break missingId;
      }

      id = R.id.item_fifth;
      ConstraintLayout itemFifth = ViewBindings.findChildViewById(rootView, id);
      if (itemFifth == null) {
        break missingId;
      }

      id = R.id.item_four;
      ConstraintLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_nine;
      ConstraintLayout itemNine = ViewBindings.findChildViewById(rootView, id);
      if (itemNine == null) {
        break missingId;
      }

      id = R.id.item_one;
      ConstraintLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_seventh;
      ConstraintLayout itemSeventh = ViewBindings.findChildViewById(rootView, id);
      if (itemSeventh == null) {
        break missingId;
      }

      id = R.id.item_sixth;
      ConstraintLayout itemSixth = ViewBindings.findChildViewById(rootView, id);
      if (itemSixth == null) {
        break missingId;
      }

      id = R.id.item_ten;
      ConstraintLayout itemTen = ViewBindings.findChildViewById(rootView, id);
      if (itemTen == null) {
        break missingId;
      }

      id = R.id.item_three;
      ConstraintLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_twelve;
      ConstraintLayout itemTwelve = ViewBindings.findChildViewById(rootView, id);
      if (itemTwelve == null) {
        break missingId;
      }

      id = R.id.item_two;
      ConstraintLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.item_two_new;
      ConstraintLayout itemTwoNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoNew == null) {
        break missingId;
      }

      id = R.id.ivLogoBottom;
      AppCompatImageView ivLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottom == null) {
        break missingId;
      }

      id = R.id.lblAccountDetail;
      AppCompatTextView lblAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountDetail == null) {
        break missingId;
      }

      id = R.id.lblAccountDetailNew;
      AppCompatTextView lblAccountDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountDetailNew == null) {
        break missingId;
      }

      id = R.id.lblAmountDetail;
      AppCompatTextView lblAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountDetail == null) {
        break missingId;
      }

      id = R.id.lblAuthorizationDetail;
      AppCompatTextView lblAuthorizationDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAuthorizationDetail == null) {
        break missingId;
      }

      id = R.id.lblClaveRastreo;
      AppCompatTextView lblClaveRastreo = ViewBindings.findChildViewById(rootView, id);
      if (lblClaveRastreo == null) {
        break missingId;
      }

      id = R.id.lblCommissionDetail;
      AppCompatTextView lblCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblCommissionDetail == null) {
        break missingId;
      }

      id = R.id.lblConceptTransaction;
      AppCompatTextView lblConceptTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lblConceptTransaction == null) {
        break missingId;
      }

      id = R.id.lblConcepto;
      AppCompatTextView lblConcepto = ViewBindings.findChildViewById(rootView, id);
      if (lblConcepto == null) {
        break missingId;
      }

      id = R.id.lblDateDetail;
      AppCompatTextView lblDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDateDetail == null) {
        break missingId;
      }

      id = R.id.lblFromDetail;
      AppCompatTextView lblFromDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblFromDetail == null) {
        break missingId;
      }

      id = R.id.lblFromDetailNew;
      AppCompatTextView lblFromDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (lblFromDetailNew == null) {
        break missingId;
      }

      id = R.id.lblLigaCep;
      AppCompatTextView lblLigaCep = ViewBindings.findChildViewById(rootView, id);
      if (lblLigaCep == null) {
        break missingId;
      }

      id = R.id.lblNumeroReferencia;
      AppCompatTextView lblNumeroReferencia = ViewBindings.findChildViewById(rootView, id);
      if (lblNumeroReferencia == null) {
        break missingId;
      }

      id = R.id.lblSubtotalDetail;
      AppCompatTextView lblSubtotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotalDetail == null) {
        break missingId;
      }

      id = R.id.lblTaxDetail;
      AppCompatTextView lblTaxDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblTaxDetail == null) {
        break missingId;
      }

      id = R.id.nineDivider;
      View nineDivider = ViewBindings.findChildViewById(rootView, id);
      if (nineDivider == null) {
        break missingId;
      }

      // Looked up as a plain View, so this lookup cannot fail on type; only its absence stops the
      // bind.
      id = R.id.optionTicket;
      View optionTicket = ViewBindings.findChildViewById(rootView, id);
      if (optionTicket == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondDividerNew;
      View secondDividerNew = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerNew == null) {
        break missingId;
      }

      id = R.id.seventhDivider;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      id = R.id.sixthDivider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.tenDivider;
      View tenDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      AppCompatTextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountDetailNew;
      AppCompatTextView tvAccountDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailNew == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      AppCompatTextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAuthorizationDetail;
      AppCompatTextView tvAuthorizationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationDetail == null) {
        break missingId;
      }

      id = R.id.tvClaveRastreo;
      AppCompatTextView tvClaveRastreo = ViewBindings.findChildViewById(rootView, id);
      if (tvClaveRastreo == null) {
        break missingId;
      }

      id = R.id.tvCommissionDetail;
      AppCompatTextView tvCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDetail == null) {
        break missingId;
      }

      id = R.id.tvConceptTransaction;
      AppCompatTextView tvConceptTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptTransaction == null) {
        break missingId;
      }

      id = R.id.tvConcepto;
      AppCompatTextView tvConcepto = ViewBindings.findChildViewById(rootView, id);
      if (tvConcepto == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      AppCompatTextView tvDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvLigaCep;
      AppCompatTextView tvLigaCep = ViewBindings.findChildViewById(rootView, id);
      if (tvLigaCep == null) {
        break missingId;
      }

      id = R.id.tvNumeroReferencia;
      AppCompatTextView tvNumeroReferencia = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroReferencia == null) {
        break missingId;
      }

      id = R.id.tvSubtotalDetail;
      AppCompatTextView tvSubtotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalDetail == null) {
        break missingId;
      }

      id = R.id.tvTaxDetail;
      AppCompatTextView tvTaxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxDetail == null) {
        break missingId;
      }

      id = R.id.tvTimeDetail;
      AppCompatTextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all sixty-five child views were
      // found and are non-null.
      id = R.id.twelveDivider;
      View twelveDivider = ViewBindings.findChildViewById(rootView, id);
      if (twelveDivider == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView is made only here, after every child is found, so
      // a root of another type passes all lookups and then throws ClassCastException. The argument
      // order mirrors the constructor's parameter list one for one.
      return new HistoryDetailClaroFragmentBinding((NestedScrollView) rootView, btnClarification,
          constraintLayout2, constraintLayout2New, constraintLayout3, container, containerTicket,
          eighthDivider, elevenDivider, fifthDivider, firstDivider, fourtDivider, imgType,
          itemEighth, itemEleven, itemFifth, itemFour, itemNine, itemOne, itemSeventh, itemSixth,
          itemTen, itemThree, itemTwelve, itemTwo, itemTwoNew, ivLogoBottom, lblAccountDetail,
          lblAccountDetailNew, lblAmountDetail, lblAuthorizationDetail, lblClaveRastreo,
          lblCommissionDetail, lblConceptTransaction, lblConcepto, lblDateDetail, lblFromDetail,
          lblFromDetailNew, lblLigaCep, lblNumeroReferencia, lblSubtotalDetail, lblTaxDetail,
          nineDivider, optionTicket, secondDivider, secondDividerNew, seventhDivider, sixthDivider,
          tenDivider, thirdDivider, tvAccountDetail, tvAccountDetailNew, tvAmountDetail,
          tvAuthorizationDetail, tvClaveRastreo, tvCommissionDetail, tvConceptTransaction,
          tvConcepto, tvDateDetail, tvLigaCep, tvNumeroReferencia, tvSubtotalDetail, tvTaxDetail,
          tvTimeDetail, twelveDivider);
    }
    // getResources().getResourceName turns the numeric id into a readable package:type/entry name
    // for the message; if the id is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the NonNull promise on bind and
    // inflate, so callers never need a null check on the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
