/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns a resource layout
 * id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a variable id into its name. Both reverse lookups
 * live in nested classes whose static tables are filled once, on first use. collectDependencies
 * returns a fresh list of mappers from other modules and libraries.
 */
package com.zensavan.claro.pay.servicespay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.databinding.BottomSheetFragmentPaymentMethodsBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.ConfirmDataServicesFragmentBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.FragmentAmountServicesPartnerBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.FragmentCategoryServicesPartnerBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.FragmentCompanyRechargerTaPartnerBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.FragmentConfirmTicketServicesBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.ItemAmountBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.ItemPaymentMethodBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.ItemTelephoneCompanyBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.LayoutFieldAmountBindingImpl;
import com.zensavan.claro.pay.servicespay.databinding.LayoutReferenceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module. Each constant must stay unique and match one case in
   * getDataBinder.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTPAYMENTMETHODS = 1;

  private static final int LAYOUT_CONFIRMDATASERVICESFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTAMOUNTSERVICESPARTNER = 3;

  private static final int LAYOUT_FRAGMENTCATEGORYSERVICESPARTNER = 4;

  private static final int LAYOUT_FRAGMENTCOMPANYRECHARGERTAPARTNER = 5;

  private static final int LAYOUT_FRAGMENTCONFIRMTICKETSERVICES = 6;

  private static final int LAYOUT_ITEMAMOUNT = 7;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 8;

  private static final int LAYOUT_ITEMTELEPHONECOMPANY = 9;

  private static final int LAYOUT_LAYOUTFIELDAMOUNT = 10;

  private static final int LAYOUT_LAYOUTREFERENCE = 11;

  /**
   * The capacity of 11 matches the eleven layouts registered below; a SparseIntArray grows if more
   * are added, so the number only avoids early resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are resource ids from R.layout and values are the local ids above. A layout added here
    // also needs a case in getDataBinder, or that method falls through to null for it, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_payment_methods, LAYOUT_BOTTOMSHEETFRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_data_services_fragment, LAYOUT_CONFIRMDATASERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_services_partner, LAYOUT_FRAGMENTAMOUNTSERVICESPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_services_partner, LAYOUT_FRAGMENTCATEGORYSERVICESPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_recharger_ta_partner, LAYOUT_FRAGMENTCOMPANYRECHARGERTAPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_ticket_services, LAYOUT_FRAGMENTCONFIRMTICKETSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount, LAYOUT_ITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_company, LAYOUT_ITEMTELEPHONECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_field_amount, LAYOUT_LAYOUTFIELDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reference, LAYOUT_LAYOUTREFERENCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_amount maps to 7, which selects the ItemAmountBindingImpl case.
    // An id from another module maps to 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. A missing tag on such a view throws
      // instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFRAGMENTPAYMENTMETHODS: {
          // The constant string is the receiver of equals, so a tag that is not a String, or any
          // other tag value, just fails the test instead of throwing a ClassCastException or
          // NullPointerException.
          if ("layout/bottom_sheet_fragment_payment_methods_0".equals(tag)) {
            return new BottomSheetFragmentPaymentMethodsBindingImpl(component, view);
          }
          // The received tag is put into the message so the mismatch between the expected layout
          // and the view's actual tag can be seen.
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDATASERVICESFRAGMENT: {
          if ("layout/confirm_data_services_fragment_0".equals(tag)) {
            return new ConfirmDataServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_data_services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMOUNTSERVICESPARTNER: {
          if ("layout/fragment_amount_services_partner_0".equals(tag)) {
            return new FragmentAmountServicesPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amount_services_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYSERVICESPARTNER: {
          if ("layout/fragment_category_services_partner_0".equals(tag)) {
            return new FragmentCategoryServicesPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_services_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYRECHARGERTAPARTNER: {
          if ("layout/fragment_company_recharger_ta_partner_0".equals(tag)) {
            return new FragmentCompanyRechargerTaPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_recharger_ta_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMTICKETSERVICES: {
          if ("layout/fragment_confirm_ticket_services_0".equals(tag)) {
            return new FragmentConfirmTicketServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_ticket_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNT: {
          if ("layout/item_amount_0".equals(tag)) {
            return new ItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELEPHONECOMPANY: {
          if ("layout/item_telephone_company_0".equals(tag)) {
            return new ItemTelephoneCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIELDAMOUNT: {
          if ("layout/layout_field_amount_0".equals(tag)) {
            return new LayoutFieldAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_field_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFERENCE: {
          if ("layout/layout_reference_0".equals(tag)) {
            return new LayoutReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reference is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because
    // every matched case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is registered, so for a layout this module owns the method throws on a missing tag
      // and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_amount_0" yields R.layout.item_amount. The unboxing in the return
    // happens only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so negative ids or ids above 55 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below. The list is built anew on each
    // call, so a caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each entry is the mapper of another module or library, and each is constructed fresh on
    // every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.funding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.ticket.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.tnc.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.wallet.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * The numbers here are this module's own variable ids, 0 to 55 with no gaps. Being held in a
   * nested class, the table is built on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "amountTotal");
      sKeys.put(3, "amountValue");
      sKeys.put(4, "bank");
      sKeys.put(5, "cardItem");
      sKeys.put(6, "commission");
      sKeys.put(7, "commissionPayMethod");
      sKeys.put(8, "concept");
      sKeys.put(9, "cvv");
      sKeys.put(10, "data");
      sKeys.put(11, "detail");
      sKeys.put(12, "field");
      sKeys.put(13, "flow");
      sKeys.put(14, "header");
      sKeys.put(15, "isActivate");
      sKeys.put(16, "isActive");
      sKeys.put(17, "isAdvancementApproved");
      sKeys.put(18, "isButtonContinueEnabled");
      sKeys.put(19, "isButtonNextEnabled");
      sKeys.put(20, "isButtonVisible");
      sKeys.put(21, "isClaroPartner");
      sKeys.put(22, "isErrorPin");
      sKeys.put(23, "isHasConcept");
      sKeys.put(24, "isIconVisible");
      sKeys.put(25, "isLabelActionVisible");
      sKeys.put(26, "isPhoneService");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "isShowMiniBanner");
      sKeys.put(29, "isShowRecycler");
      sKeys.put(30, "isShowReturMoney");
      sKeys.put(31, "ishistory");
      sKeys.put(32, "item");
      sKeys.put(33, "itemCompany");
      sKeys.put(34, "itemData");
      sKeys.put(35, "itemPaymentMethod");
      sKeys.put(36, "listener");
      sKeys.put(37, "locationItem");
      sKeys.put(38, "logoService");
      sKeys.put(39, "maxAmount");
      sKeys.put(40, "message");
      sKeys.put(41, "nameAddress");
      sKeys.put(42, "numberStep");
      sKeys.put(43, "phoneWatcher");
      sKeys.put(44, "radioListener");
      sKeys.put(45, "rules");
      sKeys.put(46, "showEdit");
      sKeys.put(47, "step");
      sKeys.put(48, "subtitle");
      sKeys.put(49, "textWithLink");
      sKeys.put(50, "title");
      sKeys.put(51, "typeAmount");
      sKeys.put(52, "typeReference");
      sKeys.put(53, "viewListener");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "viewmodel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the resource
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder leads
   * from a tag to its binding. The two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/bottom_sheet_fragment_payment_methods_0", com.zensavan.claro.pay.servicespay.R.layout.bottom_sheet_fragment_payment_methods);
      sKeys.put("layout/confirm_data_services_fragment_0", com.zensavan.claro.pay.servicespay.R.layout.confirm_data_services_fragment);
      sKeys.put("layout/fragment_amount_services_partner_0", com.zensavan.claro.pay.servicespay.R.layout.fragment_amount_services_partner);
      sKeys.put("layout/fragment_category_services_partner_0", com.zensavan.claro.pay.servicespay.R.layout.fragment_category_services_partner);
      sKeys.put("layout/fragment_company_recharger_ta_partner_0", com.zensavan.claro.pay.servicespay.R.layout.fragment_company_recharger_ta_partner);
      sKeys.put("layout/fragment_confirm_ticket_services_0", com.zensavan.claro.pay.servicespay.R.layout.fragment_confirm_ticket_services);
      sKeys.put("layout/item_amount_0", com.zensavan.claro.pay.servicespay.R.layout.item_amount);
      sKeys.put("layout/item_payment_method_0", com.zensavan.claro.pay.servicespay.R.layout.item_payment_method);
      sKeys.put("layout/item_telephone_company_0", com.zensavan.claro.pay.servicespay.R.layout.item_telephone_company);
      sKeys.put("layout/layout_field_amount_0", com.zensavan.claro.pay.servicespay.R.layout.layout_field_amount);
      sKeys.put("layout/layout_reference_0", com.zensavan.claro.pay.servicespay.R.layout.layout_reference);
    }
  }
}
