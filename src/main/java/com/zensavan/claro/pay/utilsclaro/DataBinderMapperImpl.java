/*
 * Turns Android layout resource ids and view tags into data-binding objects for the 22 layouts of
 * this module. INTERNAL_LAYOUT_ID_LOOKUP first converts a resource id into a small local constant.
 * getDataBinder then switches on that constant, checks that the root view's tag matches the
 * expected string and constructs the matching binding class. getLayoutId does the reverse, from
 * tag string to resource id, and convertBrIdToString turns numeric property ids into names.
 * collectDependencies hands back the mappers of six other modules, so layouts not found here can
 * be resolved elsewhere. All tables are filled by static initializers and are only read
 * afterwards, so no call order is needed once the class is loaded.
 */
package com.zensavan.claro.pay.utilsclaro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.databinding.CustomAlertDialogSheetBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.CustomAlertSuccesSheetBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.CustomCurpDialogSheetBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogAddressManuallyPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogAdvancementCpBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogCategoryCommerceBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogConfirmLocationBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogEnterAddressBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogInformationPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPartnerUserBlockedBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPaymentMethodPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPinPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.DialogSuccessTicketClaroPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.ItemCategoryCommerceBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.ItemFieldTicketBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.ItemLocationBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.ItemPaymentMethodPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutCommissionsBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutSnackbarCustomBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.PushDialogCpBindingImpl;
import com.zensavan.claro.pay.utilsclaro.databinding.PushFieldItemCompleteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper; each override answers for this module's layouts only and
 * signals "not mine" with null or 0 so that other mappers can be asked.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 and must stay distinct and positive, because SparseIntArray.get
   * returns 0 for a missing key, and 0 is what getDataBinder reads as "layout not owned here".
   */
  private static final int LAYOUT_CUSTOMALERTDIALOGSHEET = 1;

  private static final int LAYOUT_CUSTOMALERTSUCCESSHEET = 2;

  private static final int LAYOUT_CUSTOMCURPDIALOGSHEET = 3;

  private static final int LAYOUT_DIALOGADDRESSMANUALLYPARTNER = 4;

  private static final int LAYOUT_DIALOGADVANCEMENTCP = 5;

  private static final int LAYOUT_DIALOGCATEGORYCOMMERCE = 6;

  private static final int LAYOUT_DIALOGCONFIRMLOCATION = 7;

  private static final int LAYOUT_DIALOGENTERADDRESS = 8;

  private static final int LAYOUT_DIALOGINFORMATIONPARTNER = 9;

  private static final int LAYOUT_DIALOGPARTNERUSERBLOCKED = 10;

  private static final int LAYOUT_DIALOGPAYMENTMETHODPARTNER = 11;

  private static final int LAYOUT_DIALOGPINPARTNER = 12;

  private static final int LAYOUT_DIALOGSUCCESSTICKETCLAROPARTNER = 13;

  private static final int LAYOUT_ITEMCATEGORYCOMMERCE = 14;

  private static final int LAYOUT_ITEMFIELDTICKET = 15;

  private static final int LAYOUT_ITEMLOCATION = 16;

  private static final int LAYOUT_ITEMPAYMENTMETHODPARTNER = 17;

  private static final int LAYOUT_LAYOUTCOMMISSIONS = 18;

  private static final int LAYOUT_LAYOUTSNACKBARCUSTOM = 19;

  private static final int LAYOUT_LAYOUTSTEPPERPARTNER = 20;

  private static final int LAYOUT_PUSHDIALOGCP = 21;

  private static final int LAYOUT_PUSHFIELDITEMCOMPLETE = 22;

  /**
   * Sized for the 22 entries put below; the number is only an initial capacity, so adding a layout
   * without changing it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are R.layout resource ids and values are the local constants above; adding a layout
    // needs a constant, a put here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog_sheet, LAYOUT_CUSTOMALERTDIALOGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_succes_sheet, LAYOUT_CUSTOMALERTSUCCESSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_curp_dialog_sheet, LAYOUT_CUSTOMCURPDIALOGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_manually_partner, LAYOUT_DIALOGADDRESSMANUALLYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advancement_cp, LAYOUT_DIALOGADVANCEMENTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_commerce, LAYOUT_DIALOGCATEGORYCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_location, LAYOUT_DIALOGCONFIRMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_address, LAYOUT_DIALOGENTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_partner, LAYOUT_DIALOGINFORMATIONPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_partner_user_blocked, LAYOUT_DIALOGPARTNERUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method_partner, LAYOUT_DIALOGPAYMENTMETHODPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_partner, LAYOUT_DIALOGPINPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_ticket_claro_partner, LAYOUT_DIALOGSUCCESSTICKETCLAROPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_commerce, LAYOUT_ITEMCATEGORYCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_ticket, LAYOUT_ITEMFIELDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_partner, LAYOUT_ITEMPAYMENTMETHODPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commissions, LAYOUT_LAYOUTCOMMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar_custom, LAYOUT_LAYOUTSNACKBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stepper_partner, LAYOUT_LAYOUTSTEPPERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_dialog_cp, LAYOUT_PUSHDIALOGCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_field_item_complete, LAYOUT_PUSHFIELDITEMCOMPLETE);
  }

  /**
   * Resolves a single-root layout: the lookup yields a local id, the tag is checked, then the
   * binding is built with the given component and view. Unknown layout ids give null, a missing
   * tag throws RuntimeException and a wrong tag throws IllegalArgumentException naming the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_location yields 16, which selects the LAYOUT_ITEMLOCATION
    // case; an id from another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read for layouts this class owns, so views from other modules never hit the
    // null-tag exception here.
    if(localizedLayoutId > 0) {
      // The tag must be present before any case is tried; a null tag fails for every owned layout,
      // whatever its id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a local id with no case would fall out of the switch and
      // reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMALERTDIALOGSHEET: {
          // equals is called on the string literal, so a tag of another type simply compares false
          // and leads to the IllegalArgumentException, not a ClassCastException.
          if ("layout/custom_alert_dialog_sheet_0".equals(tag)) {
            return new CustomAlertDialogSheetBindingImpl(component, view);
          }
          // Reached when a tag exists but names a different layout or variant; the message
          // includes the actual tag to show which one arrived.
          throw new IllegalArgumentException("The tag for custom_alert_dialog_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTSUCCESSHEET: {
          if ("layout/custom_alert_succes_sheet_0".equals(tag)) {
            return new CustomAlertSuccesSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_succes_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCURPDIALOGSHEET: {
          if ("layout/custom_curp_dialog_sheet_0".equals(tag)) {
            return new CustomCurpDialogSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_curp_dialog_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSMANUALLYPARTNER: {
          if ("layout/dialog_address_manually_partner_0".equals(tag)) {
            return new DialogAddressManuallyPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_manually_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVANCEMENTCP: {
          if ("layout/dialog_advancement_cp_0".equals(tag)) {
            return new DialogAdvancementCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advancement_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYCOMMERCE: {
          if ("layout/dialog_category_commerce_0".equals(tag)) {
            return new DialogCategoryCommerceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMLOCATION: {
          if ("layout/dialog_confirm_location_0".equals(tag)) {
            return new DialogConfirmLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERADDRESS: {
          if ("layout/dialog_enter_address_0".equals(tag)) {
            return new DialogEnterAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONPARTNER: {
          if ("layout/dialog_information_partner_0".equals(tag)) {
            return new DialogInformationPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTNERUSERBLOCKED: {
          if ("layout/dialog_partner_user_blocked_0".equals(tag)) {
            return new DialogPartnerUserBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_partner_user_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTMETHODPARTNER: {
          if ("layout/dialog_payment_method_partner_0".equals(tag)) {
            return new DialogPaymentMethodPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINPARTNER: {
          if ("layout/dialog_pin_partner_0".equals(tag)) {
            return new DialogPinPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSTICKETCLAROPARTNER: {
          if ("layout/dialog_success_ticket_claro_partner_0".equals(tag)) {
            return new DialogSuccessTicketClaroPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_ticket_claro_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCOMMERCE: {
          if ("layout/item_category_commerce_0".equals(tag)) {
            return new ItemCategoryCommerceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIELDTICKET: {
          if ("layout/item_field_ticket_0".equals(tag)) {
            return new ItemFieldTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_field_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODPARTNER: {
          if ("layout/item_payment_method_partner_0".equals(tag)) {
            return new ItemPaymentMethodPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMISSIONS: {
          if ("layout/layout_commissions_0".equals(tag)) {
            return new LayoutCommissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_commissions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNACKBARCUSTOM: {
          if ("layout/layout_snackbar_custom_0".equals(tag)) {
            return new LayoutSnackbarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snackbar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEPPERPARTNER: {
          if ("layout/layout_stepper_partner_0".equals(tag)) {
            return new LayoutStepperPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stepper_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHDIALOGCP: {
          if ("layout/push_dialog_cp_0".equals(tag)) {
            return new PushDialogCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_dialog_cp is invalid. Received: " + tag);
        }
        // Last case; its id 22 is the largest local constant, matching the 22 entries in the
        // lookup.
        case  LAYOUT_PUSHFIELDITEMCOMPLETE: {
          if ("layout/push_field_item_complete_0".equals(tag)) {
            return new PushFieldItemCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_field_item_complete is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, so it can try another mapper.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Null or empty input gives null at
   * once. For owned layouts, only the first view's tag is checked, and no case builds a binding,
   * so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check must come first, because views[0] below would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. A null tag, or a tag not in the table,
   * gives 0. Example: "layout/push_dialog_cp_0" gives R.layout.push_dialog_cp, while
   * "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding null here keeps the HashMap lookup and the unboxing below from ever seeing a null
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer; checking for null before unboxing avoids a
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup. Ids from 0 to 27 resolve, for
   * example 25 gives "title". Any other id returns null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of the six mapper instances on every call; the capacity of 6 matches the
   * number of adds. The caller can consult these when this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a new instance, so state is not shared between calls through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id table. The JVM initializes it only when sKeys is first
   * touched, which is in convertBrIdToString, so the table is not built until a name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 28 equals the number of entries, ids 0 through 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 maps to "_all"; every other id maps to one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "commission");
      sKeys.put(3, "detail");
      sKeys.put(4, "field");
      sKeys.put(5, "flow");
      sKeys.put(6, "header");
      sKeys.put(7, "isActivate");
      sKeys.put(8, "isActive");
      sKeys.put(9, "isButtonContinueEnabled");
      sKeys.put(10, "isButtonVisible");
      sKeys.put(11, "isErrorPin");
      sKeys.put(12, "isIconVisible");
      sKeys.put(13, "isLabelActionVisible");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isShowRecycler");
      sKeys.put(16, "isShowReturMoney");
      sKeys.put(17, "itemData");
      sKeys.put(18, "itemPaymentMethod");
      sKeys.put(19, "locationItem");
      sKeys.put(20, "message");
      sKeys.put(21, "nameAddress");
      // "viewModel" and "viewmodel" differ only in case and are kept as separate ids, 26 and 27,
      // since lookups by these names are case-sensitive.
      sKeys.put(22, "step");
      sKeys.put(23, "subtitle");
      sKeys.put(24, "textWithLink");
      sKeys.put(25, "title");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is initialized lazily on first
   * access, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(22) rounds its table up to 32 buckets, with a resize threshold of 32 × 0.75 = 24, so
     * all 22 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case; otherwise getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/custom_alert_dialog_sheet_0", R.layout.custom_alert_dialog_sheet);
      sKeys.put("layout/custom_alert_succes_sheet_0", R.layout.custom_alert_succes_sheet);
      sKeys.put("layout/custom_curp_dialog_sheet_0", R.layout.custom_curp_dialog_sheet);
      sKeys.put("layout/dialog_address_manually_partner_0", R.layout.dialog_address_manually_partner);
      sKeys.put("layout/dialog_advancement_cp_0", R.layout.dialog_advancement_cp);
      sKeys.put("layout/dialog_category_commerce_0", R.layout.dialog_category_commerce);
      sKeys.put("layout/dialog_confirm_location_0", R.layout.dialog_confirm_location);
      sKeys.put("layout/dialog_enter_address_0", R.layout.dialog_enter_address);
      sKeys.put("layout/dialog_information_partner_0", R.layout.dialog_information_partner);
      sKeys.put("layout/dialog_partner_user_blocked_0", R.layout.dialog_partner_user_blocked);
      sKeys.put("layout/dialog_payment_method_partner_0", R.layout.dialog_payment_method_partner);
      sKeys.put("layout/dialog_pin_partner_0", R.layout.dialog_pin_partner);
      sKeys.put("layout/dialog_success_ticket_claro_partner_0", R.layout.dialog_success_ticket_claro_partner);
      sKeys.put("layout/item_category_commerce_0", R.layout.item_category_commerce);
      sKeys.put("layout/item_field_ticket_0", R.layout.item_field_ticket);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_payment_method_partner_0", R.layout.item_payment_method_partner);
      sKeys.put("layout/layout_commissions_0", R.layout.layout_commissions);
      sKeys.put("layout/layout_snackbar_custom_0", R.layout.layout_snackbar_custom);
      sKeys.put("layout/layout_stepper_partner_0", R.layout.layout_stepper_partner);
      sKeys.put("layout/push_dialog_cp_0", R.layout.push_dialog_cp);
      // Last of the 22 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so both tables
      // cover the same set of layouts.
      sKeys.put("layout/push_field_item_complete_0", R.layout.push_field_item_complete);
    }
  }
}
