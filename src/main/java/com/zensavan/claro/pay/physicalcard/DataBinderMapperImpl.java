/*
 * Turns the inflated layout roots of this module into their typed binding objects, and answers the
 * reverse lookups of the data binding runtime. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 12. getDataBinder then switches on that
 * index, checks the root view's tag against the one string accepted for that layout, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from tag string to layout
 * resource id, and convertBrIdToString turns a property id into its name through InnerBrLookup.
 * All tables are static and are filled once when their class loads, and collectDependencies adds
 * the mappers of seven other modules.
 */
package com.zensavan.claro.pay.physicalcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.databinding.BottomSheetFragmentToolTipBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.DialogCardActivateScannerBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentActivateCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentActivateCardManuallyBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentCardHomeDeliveryBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentConfirmRequestCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentInstructionsCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentMyCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentReplaceCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentRequestCardBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentShopsNotAvailableBindingImpl;
import com.zensavan.claro.pay.physicalcard.databinding.FragmentStoreCollectCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and an entry in
 * InnerLayoutIdLookup. A layout added to only some of them is either ignored or rejected when it
 * is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. 0 must stay
   * free to mean that the layout is not in this table.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTTOOLTIP = 1;

  private static final int LAYOUT_DIALOGCARDACTIVATESCANNER = 2;

  private static final int LAYOUT_FRAGMENTACTIVATECARD = 3;

  private static final int LAYOUT_FRAGMENTACTIVATECARDMANUALLY = 4;

  private static final int LAYOUT_FRAGMENTCARDHOMEDELIVERY = 5;

  private static final int LAYOUT_FRAGMENTCONFIRMREQUESTCARD = 6;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSCARD = 7;

  private static final int LAYOUT_FRAGMENTMYCARD = 8;

  private static final int LAYOUT_FRAGMENTREPLACECARD = 9;

  private static final int LAYOUT_FRAGMENTREQUESTCARD = 10;

  private static final int LAYOUT_FRAGMENTSHOPSNOTAVAILABLE = 11;

  private static final int LAYOUT_FRAGMENTSTORECOLLECTCARD = 12;

  /**
   * Sized for the 12 layouts below. The keys are R.layout resource ids and the values are the
   * LAYOUT_ indices that the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_tool_tip, LAYOUT_BOTTOMSHEETFRAGMENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_activate_scanner, LAYOUT_DIALOGCARDACTIVATESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_card, LAYOUT_FRAGMENTACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_card_manually, LAYOUT_FRAGMENTACTIVATECARDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_home_delivery, LAYOUT_FRAGMENTCARDHOMEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_request_card, LAYOUT_FRAGMENTCONFIRMREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_card, LAYOUT_FRAGMENTINSTRUCTIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card, LAYOUT_FRAGMENTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_card, LAYOUT_FRAGMENTREPLACECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_card, LAYOUT_FRAGMENTREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops_not_available, LAYOUT_FRAGMENTSHOPSNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_collect_card, LAYOUT_FRAGMENTSTORECOLLECTCARD);
  }

  /**
   * Example: with layoutId R.layout.fragment_my_card and a root tagged
   * "layout/fragment_my_card_0", the lookup yields 8. Case 8 matches the tag, and a
   * FragmentMyCardBindingImpl is built on that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0, which skips the whole block. The method then returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a root with no tag fails with the same message
      // whichever layout was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFRAGMENTTOOLTIP: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the exception instead of causing a cast error.
          if ("layout/bottom_sheet_fragment_tool_tip_0".equals(tag)) {
            return new BottomSheetFragmentToolTipBindingImpl(component, view);
          }
          // Each case throws when its tag does not match exactly. The message includes the
          // received tag to show what the view actually carried.
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_tool_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDACTIVATESCANNER: {
          if ("layout/dialog_card_activate_scanner_0".equals(tag)) {
            return new DialogCardActivateScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_activate_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECARD: {
          if ("layout/fragment_activate_card_0".equals(tag)) {
            return new FragmentActivateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECARDMANUALLY: {
          if ("layout/fragment_activate_card_manually_0".equals(tag)) {
            return new FragmentActivateCardManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDHOMEDELIVERY: {
          if ("layout/fragment_card_home_delivery_0".equals(tag)) {
            return new FragmentCardHomeDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_home_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMREQUESTCARD: {
          if ("layout/fragment_confirm_request_card_0".equals(tag)) {
            return new FragmentConfirmRequestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_request_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONSCARD: {
          if ("layout/fragment_instructions_card_0".equals(tag)) {
            return new FragmentInstructionsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCARD: {
          if ("layout/fragment_my_card_0".equals(tag)) {
            return new FragmentMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACECARD: {
          if ("layout/fragment_replace_card_0".equals(tag)) {
            return new FragmentReplaceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTCARD: {
          if ("layout/fragment_request_card_0".equals(tag)) {
            return new FragmentRequestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSNOTAVAILABLE: {
          if ("layout/fragment_shops_not_available_0".equals(tag)) {
            return new FragmentShopsNotAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECOLLECTCARD: {
          if ("layout/fragment_store_collect_card_0".equals(tag)) {
            return new FragmentStoreCollectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_collect_card is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if a LAYOUT_ index has an entry in the lookup but no case in the switch.
    return null;
  }

  /**
   * Overload for a root made of several views. It returns null in every path, and for a layout in
   * this table it only requires that views[0] has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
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
   * Inverse of the tag check in getDataBinder. The tag "layout/fragment_request_card_0" returns
   * R.layout.fragment_request_card, while null or any string not listed returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because a missing key gives a null Integer, and
    // unboxing that would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns the stored name. An id with no entry, such as 39
   * or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with one new instance of each dependency mapper, starting
   * with the library's base adapters mapper. The initial capacity of 7 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so that the name table is built only when convertBrIdToString first
   * touches it, through the normal lazy initialization of a Java class.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 38, each paired with one property name. The capacity of 39
     * matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
      sKeys.put(6, "flow");
      sKeys.put(7, "header");
      sKeys.put(8, "isActivate");
      sKeys.put(9, "isActive");
      sKeys.put(10, "isButtonContinueEnabled");
      sKeys.put(11, "isButtonVisible");
      sKeys.put(12, "isClaroPartner");
      sKeys.put(13, "isErrorPin");
      sKeys.put(14, "isIconVisible");
      sKeys.put(15, "isZaldedex");
      sKeys.put(16, "isLabelActionVisible");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowRecycler");
      sKeys.put(19, "isShowReturMoney");
      sKeys.put(20, "ishistory");
      sKeys.put(21, "item");
      sKeys.put(22, "itemData");
      sKeys.put(23, "itemPaymentMethod");
      sKeys.put(24, "listener");
      sKeys.put(25, "locationItem");
      sKeys.put(26, "maxAmount");
      sKeys.put(27, "message");
      sKeys.put(28, "nameAddress");
      sKeys.put(29, "radioListener");
      sKeys.put(30, "rules");
      sKeys.put(31, "showEdit");
      sKeys.put(32, "step");
      sKeys.put(33, "subtitle");
      sKeys.put(34, "textWithLink");
      sKeys.put(35, "title");
      sKeys.put(36, "viewListener");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewmodel");
    }
  }

  /**
   * Also initialized on first use, here by getLayoutId. Its keys must be the same strings that the
   * switch in getDataBinder compares against, or a tag would resolve in one direction but not the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 12 is the initial size hint for the 12 layouts. The HashMap still grows if more entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/bottom_sheet_fragment_tool_tip_0", R.layout.bottom_sheet_fragment_tool_tip);
      sKeys.put("layout/dialog_card_activate_scanner_0", R.layout.dialog_card_activate_scanner);
      sKeys.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
      sKeys.put("layout/fragment_activate_card_manually_0", R.layout.fragment_activate_card_manually);
      sKeys.put("layout/fragment_card_home_delivery_0", R.layout.fragment_card_home_delivery);
      sKeys.put("layout/fragment_confirm_request_card_0", R.layout.fragment_confirm_request_card);
      sKeys.put("layout/fragment_instructions_card_0", R.layout.fragment_instructions_card);
      sKeys.put("layout/fragment_my_card_0", R.layout.fragment_my_card);
      sKeys.put("layout/fragment_replace_card_0", R.layout.fragment_replace_card);
      sKeys.put("layout/fragment_request_card_0", R.layout.fragment_request_card);
      sKeys.put("layout/fragment_shops_not_available_0", R.layout.fragment_shops_not_available);
      sKeys.put("layout/fragment_store_collect_card_0", R.layout.fragment_store_collect_card);
    }
  }
}
