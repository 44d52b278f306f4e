/*
 * Resolves data-binding classes for nineteen layouts of this package, and answers the reverse
 * lookups the binding framework asks a mapper for. A static table turns each incoming layout id
 * into a small local constant. getDataBinder switches on that constant, checks the root view's tag
 * string and builds the matching binding. getLayoutId goes the other way, from tag to layout id,
 * while convertBrIdToString reads a separate id-to-name table and collectDependencies hands back
 * the mappers of the other modules this one relies on. All tables are filled once in static
 * initializers and only read afterwards.
 */
package com.zensavan.claro.pay.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBindingImpl;
import com.zensavan.claro.pay.home.databinding.FragmentHomePartnerBindingImpl;
import com.zensavan.claro.pay.home.databinding.FragmentHomeTooltipOnboardingDialogBindingImpl;
import com.zensavan.claro.pay.home.databinding.FragmentPayServicesCategoryBindingImpl;
import com.zensavan.claro.pay.home.databinding.FragmentPlansServicePaymentBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentShopsNotAvailableBindingImpl;
import com.zensavan.claro.pay.home.databinding.HomeBalanceBarBindingImpl;
import com.zensavan.claro.pay.home.databinding.HomeFragmentBindingImpl;
import com.zensavan.claro.pay.home.databinding.HomeMicroAppItemListBindingImpl;
import com.zensavan.claro.pay.home.databinding.HomeMicroAppsItemsBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemCategoryHeaderBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemCategoryServicesBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemHomeOptionsBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemPlanServicePaymentBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemSectionHomePartnerBindingImpl;
import com.zensavan.claro.pay.home.databinding.ItemServiceBindingImpl;
import com.zensavan.claro.pay.home.databinding.LayoutBodyHomePartnerBindingImpl;
import com.zensavan.claro.pay.home.databinding.LayoutFooterHomePartnerBindingImpl;
import com.zensavan.claro.pay.home.databinding.LayoutHeaderHomePartnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method returns 0 or null, rather than throwing, when the layout id or tag is not one of its
 * own. It throws only when a layout is known but its view has no tag or carries a different tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 19 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats anything not above 0 as unknown. A new
   * layout needs a constant here, an entry in the static table, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CATEGORIESFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTHOMEPARTNER = 2;

  private static final int LAYOUT_FRAGMENTHOMETOOLTIPONBOARDINGDIALOG = 3;

  private static final int LAYOUT_FRAGMENTPAYSERVICESCATEGORY = 4;

  private static final int LAYOUT_FRAGMENTPLANSSERVICEPAYMENT = 5;

  private static final int LAYOUT_FRAGMENTSHOPSNOTAVAILABLE = 6;

  private static final int LAYOUT_HOMEBALANCEBAR = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 8;

  private static final int LAYOUT_HOMEMICROAPPITEMLIST = 9;

  private static final int LAYOUT_HOMEMICROAPPSITEMS = 10;

  private static final int LAYOUT_ITEMCATEGORYHEADER = 11;

  private static final int LAYOUT_ITEMCATEGORYSERVICES = 12;

  private static final int LAYOUT_ITEMHOMEOPTIONS = 13;

  private static final int LAYOUT_ITEMPLANSERVICEPAYMENT = 14;

  private static final int LAYOUT_ITEMSECTIONHOMEPARTNER = 15;

  private static final int LAYOUT_ITEMSERVICE = 16;

  private static final int LAYOUT_LAYOUTBODYHOMEPARTNER = 17;

  private static final int LAYOUT_LAYOUTFOOTERHOMEPARTNER = 18;

  private static final int LAYOUT_LAYOUTHEADERHOMEPARTNER = 19;

  /**
   * Keyed by layout id, valued by the local constants above; the capacity of 19 matches the number
   * of entries put in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one layout with its own constant; if two layouts shared a constant, both
    // would reach the same switch case and that case's tag check would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_fragment, LAYOUT_CATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_partner, LAYOUT_FRAGMENTHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tooltip_onboarding_dialog, LAYOUT_FRAGMENTHOMETOOLTIPONBOARDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_services_category, LAYOUT_FRAGMENTPAYSERVICESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans_service_payment, LAYOUT_FRAGMENTPLANSSERVICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops_not_available, LAYOUT_FRAGMENTSHOPSNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_balance_bar, LAYOUT_HOMEBALANCEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_micro_app_item_list, LAYOUT_HOMEMICROAPPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_micro_apps_items, LAYOUT_HOMEMICROAPPSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_services, LAYOUT_ITEMCATEGORYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_options, LAYOUT_ITEMHOMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_service_payment, LAYOUT_ITEMPLANSERVICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_home_partner, LAYOUT_ITEMSECTIONHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body_home_partner, LAYOUT_LAYOUTBODYHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_home_partner, LAYOUT_LAYOUTFOOTERHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home_partner, LAYOUT_LAYOUTHEADERHOMEPARTNER);
  }

  /**
   * Maps layoutId to its local constant, then requires the view's tag to equal the string for that
   * layout with the suffix _0 before building the binding. Example: R.layout.home_fragment gives
   * 8, case LAYOUT_HOMEFRAGMENT compares the tag with "layout/home_fragment_0", and a match
   * returns a new HomeFragmentBindingImpl built from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0 here, so the method skips the view entirely and
    // falls through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag fails here with its own message instead of reaching a
      // case, so it is told apart from both an unknown layout and a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORIESFRAGMENT: {
          // The literal sits on the left of equals and the tag is compared as an Object, so a tag
          // of another type or text fails the match and leads to the exception below, whose
          // message repeats the tag received.
          if ("layout/categories_fragment_0".equals(tag)) {
            return new CategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARTNER: {
          if ("layout/fragment_home_partner_0".equals(tag)) {
            return new FragmentHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOOLTIPONBOARDINGDIALOG: {
          if ("layout/fragment_home_tooltip_onboarding_dialog_0".equals(tag)) {
            return new FragmentHomeTooltipOnboardingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tooltip_onboarding_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYSERVICESCATEGORY: {
          if ("layout/fragment_pay_services_category_0".equals(tag)) {
            return new FragmentPayServicesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_services_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANSSERVICEPAYMENT: {
          if ("layout/fragment_plans_service_payment_0".equals(tag)) {
            return new FragmentPlansServicePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plans_service_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSNOTAVAILABLE: {
          // The binding class built here is the one imported from the physicalcard databinding
          // package, while its layout id and tag string are listed in this class's tables.
          if ("layout/fragment_shops_not_available_0".equals(tag)) {
            return new FragmentShopsNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBALANCEBAR: {
          if ("layout/home_balance_bar_0".equals(tag)) {
            return new HomeBalanceBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_balance_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMICROAPPITEMLIST: {
          if ("layout/home_micro_app_item_list_0".equals(tag)) {
            return new HomeMicroAppItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_micro_app_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMICROAPPSITEMS: {
          if ("layout/home_micro_apps_items_0".equals(tag)) {
            return new HomeMicroAppsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_micro_apps_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHEADER: {
          if ("layout/item_category_header_0".equals(tag)) {
            return new ItemCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSERVICES: {
          if ("layout/item_category_services_0".equals(tag)) {
            return new ItemCategoryServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPTIONS: {
          if ("layout/item_home_options_0".equals(tag)) {
            return new ItemHomeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSERVICEPAYMENT: {
          if ("layout/item_plan_service_payment_0".equals(tag)) {
            return new ItemPlanServicePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_service_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHOMEPARTNER: {
          if ("layout/item_section_home_partner_0".equals(tag)) {
            return new ItemSectionHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_home_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBODYHOMEPARTNER: {
          if ("layout/layout_body_home_partner_0".equals(tag)) {
            return new LayoutBodyHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_body_home_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTERHOMEPARTNER: {
          if ("layout/layout_footer_home_partner_0".equals(tag)) {
            return new LayoutFooterHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer_home_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERHOMEPARTNER: {
          if ("layout/layout_header_home_partner_0".equals(tag)) {
            return new LayoutHeaderHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_home_partner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table: any id that passes the check above maps to a
    // constant from 1 to 19, and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout spread over several root views, reading the tag only from the first view.
   * No layout of this class has a case here, so a known layout with a tagged first view still
   * returns null, and only an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, so the index cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_service_0" returns R.layout.item_service, and a null or
   * unlisted tag returns 0, the same unknown value the layout table itself yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the lookup table is never consulted for it, and
    // InnerLayoutIdLookup is not initialized by such a call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so the null case is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, or null for any id outside 0 to 69,
   * since SparseArray.get returns null for a missing key. Example: 68 gives "viewModel" and 69
   * gives "viewmodel"; the two differ only in letter case and are separate entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, with a capacity of 13 that matches the thirteen adds below.
   * Each entry is a new mapper instance, so the caller decides whether to keep them. List order is
   * the order of the adds, starting with the base adapters mapper from the androidx library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.credit.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.funding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.onboarding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.physicalcard.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.servicespay.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.balance.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is built only when convertBrIdToString first reads sKeys, following the Java rule
   * that a class is initialized on first use of its static field, so callers that never convert
   * ids never build it.
   */
  private static class InnerBrLookup {
    /**
     * Seventy entries, ids 0 through 69 with none missing; the capacity of 70 matches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // 1 is put before 0 here; SparseArray keeps its keys sorted, so the order of puts does not
      // change what any lookup returns.
      sKeys.put(1, "Constants");
      sKeys.put(0, "_all");
      sKeys.put(2, "action");
      sKeys.put(3, "amountTotal");
      sKeys.put(4, "amountValue");
      sKeys.put(5, "bank");
      sKeys.put(6, "cardItem");
      sKeys.put(7, "category");
      sKeys.put(8, "commission");
      sKeys.put(9, "commissionPayMethod");
      sKeys.put(10, "concept");
      sKeys.put(11, "confirmCreditViewModel");
      sKeys.put(12, "context");
      sKeys.put(13, "cvv");
      sKeys.put(14, "data");
      sKeys.put(15, "detail");
      sKeys.put(16, "field");
      sKeys.put(17, "flow");
      sKeys.put(18, "handler");
      sKeys.put(19, "header");
      sKeys.put(20, "isActivate");
      sKeys.put(21, "isActive");
      sKeys.put(22, "isAdvancementApproved");
      sKeys.put(23, "isButtonContinueEnabled");
      sKeys.put(24, "isButtonEnabled");
      sKeys.put(25, "isButtonNextEnabled");
      sKeys.put(26, "isButtonVisible");
      sKeys.put(27, "isClaroPartner");
      sKeys.put(28, "isErrorPin");
      sKeys.put(29, "isHasConcept");
      sKeys.put(30, "isIconVisible");
      sKeys.put(31, "isZaldedex");
      sKeys.put(32, "isLabelActionVisible");
      sKeys.put(33, "isPhoneService");
      sKeys.put(34, "isSelected");
      sKeys.put(35, "isShowMiniBanner");
      sKeys.put(36, "isShowRecycler");
      sKeys.put(37, "isShowReturMoney");
      sKeys.put(38, "ishistory");
      sKeys.put(39, "item");
      sKeys.put(40, "itemCompany");
      sKeys.put(41, "itemData");
      sKeys.put(42, "itemOption");
      sKeys.put(43, "itemPaymentMethod");
      sKeys.put(44, "listener");
      sKeys.put(45, "locationItem");
      sKeys.put(46, "logoService");
      sKeys.put(47, "maxAmount");
      sKeys.put(48, "message");
      sKeys.put(49, "mode");
      sKeys.put(50, "nameAddress");
      sKeys.put(51, "numberStep");
      sKeys.put(52, "onBioBoardingViewModel");
      sKeys.put(53, "onBoardingBiometricsViewModel");
      sKeys.put(54, "onBoardingViewModel");
      sKeys.put(55, "phoneWatcher");
      sKeys.put(56, "radioListener");
      sKeys.put(57, "rules");
      sKeys.put(58, "sectionItem");
      sKeys.put(59, "selectedOption");
      sKeys.put(60, "showEdit");
      sKeys.put(61, "step");
      sKeys.put(62, "subtitle");
      sKeys.put(63, "textWithLink");
      sKeys.put(64, "title");
      sKeys.put(65, "typeAmount");
      sKeys.put(66, "typeReference");
      sKeys.put(67, "viewListener");
      sKeys.put(68, "viewModel");
      sKeys.put(69, "viewmodel");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call with a non-null tag. Its 19 keys are
   * the same strings getDataBinder compares tags against, and its values are the same layout ids
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A layout added to one table must be added to the other,
   * or the two directions stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The fully qualified R.layout references name the same layouts as the short ones in the
      // outer class, since both resolve through this package.
      sKeys.put("layout/categories_fragment_0", com.zensavan.claro.pay.home.R.layout.categories_fragment);
      sKeys.put("layout/fragment_home_partner_0", com.zensavan.claro.pay.home.R.layout.fragment_home_partner);
      sKeys.put("layout/fragment_home_tooltip_onboarding_dialog_0", com.zensavan.claro.pay.home.R.layout.fragment_home_tooltip_onboarding_dialog);
      sKeys.put("layout/fragment_pay_services_category_0", com.zensavan.claro.pay.home.R.layout.fragment_pay_services_category);
      sKeys.put("layout/fragment_plans_service_payment_0", com.zensavan.claro.pay.home.R.layout.fragment_plans_service_payment);
      sKeys.put("layout/fragment_shops_not_available_0", com.zensavan.claro.pay.home.R.layout.fragment_shops_not_available);
      sKeys.put("layout/home_balance_bar_0", com.zensavan.claro.pay.home.R.layout.home_balance_bar);
      sKeys.put("layout/home_fragment_0", com.zensavan.claro.pay.home.R.layout.home_fragment);
      sKeys.put("layout/home_micro_app_item_list_0", com.zensavan.claro.pay.home.R.layout.home_micro_app_item_list);
      sKeys.put("layout/home_micro_apps_items_0", com.zensavan.claro.pay.home.R.layout.home_micro_apps_items);
      sKeys.put("layout/item_category_header_0", com.zensavan.claro.pay.home.R.layout.item_category_header);
      sKeys.put("layout/item_category_services_0", com.zensavan.claro.pay.home.R.layout.item_category_services);
      sKeys.put("layout/item_home_options_0", com.zensavan.claro.pay.home.R.layout.item_home_options);
      sKeys.put("layout/item_plan_service_payment_0", com.zensavan.claro.pay.home.R.layout.item_plan_service_payment);
      sKeys.put("layout/item_section_home_partner_0", com.zensavan.claro.pay.home.R.layout.item_section_home_partner);
      sKeys.put("layout/item_service_0", com.zensavan.claro.pay.home.R.layout.item_service);
      sKeys.put("layout/layout_body_home_partner_0", com.zensavan.claro.pay.home.R.layout.layout_body_home_partner);
      sKeys.put("layout/layout_footer_home_partner_0", com.zensavan.claro.pay.home.R.layout.layout_footer_home_partner);
      sKeys.put("layout/layout_header_home_partner_0", com.zensavan.claro.pay.home.R.layout.layout_header_home_partner);
    }
  }
}
