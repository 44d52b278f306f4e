/*
 * Turns an inflated view into its generated binding object for this module's eight layouts, and
 * answers the reverse lookups the data-binding library asks of a module mapper. A layout resource
 * id is first translated through a static table into a small local number. That number picks a
 * switch case, where the root view's tag must equal the expected "layout/<name>_0" string before
 * the matching binding class is built. getLayoutId goes the other way, from a tag to a resource
 * id, convertBrIdToString turns a property id into its name, and collectDependencies returns the
 * mappers of other modules.
 */
package com.zensavan.claro.pay.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.databinding.EditInformationDialogBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.ItemCompletePaymentMethodBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.ItemDividerBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.ItemOptionPromotionsBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.ItemSimplePaymentMethodBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.ItemSimpleTextBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.LayoutTicketBindingImpl;
import com.zensavan.claro.pay.ticket.databinding.WebFragmentDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_EDITINFORMATIONDIALOG = 1;

  private static final int LAYOUT_ITEMCOMPLETEPAYMENTMETHOD = 2;

  private static final int LAYOUT_ITEMDIVIDER = 3;

  private static final int LAYOUT_ITEMOPTIONPROMOTIONS = 4;

  private static final int LAYOUT_ITEMSIMPLEPAYMENTMETHOD = 5;

  private static final int LAYOUT_ITEMSIMPLETEXT = 6;

  private static final int LAYOUT_LAYOUTTICKET = 7;

  private static final int LAYOUT_WEBFRAGMENTDIALOG = 8;

  /**
   * Sized for the eight layouts and filled once, when the class loads, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_information_dialog, LAYOUT_EDITINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complete_payment_method, LAYOUT_ITEMCOMPLETEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_promotions, LAYOUT_ITEMOPTIONPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_payment_method, LAYOUT_ITEMSIMPLEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket, LAYOUT_LAYOUTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment_dialog, LAYOUT_WEBFRAGMENTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_divider yields 3, which selects the item_divider case. A resource id
    // not in the table yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag tells which layout variant the view came from, so a view without one can't be
      // bound and throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDITINFORMATIONDIALOG: {
          // The constant string is the receiver of equals, so a tag that isn't a string just fails
          // the comparison. Any tag other than the exact expected one throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/edit_information_dialog_0".equals(tag)) {
            return new EditInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETEPAYMENTMETHOD: {
          if ("layout/item_complete_payment_method_0".equals(tag)) {
            return new ItemCompletePaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complete_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONPROMOTIONS: {
          if ("layout/item_option_promotions_0".equals(tag)) {
            return new ItemOptionPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEPAYMENTMETHOD: {
          if ("layout/item_simple_payment_method_0".equals(tag)) {
            return new ItemSimplePaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLETEXT: {
          if ("layout/item_simple_text_0".equals(tag)) {
            return new ItemSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKET: {
          if ("layout/layout_ticket_0".equals(tag)) {
            return new LayoutTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENTDIALOG: {
          if ("layout/web_fragment_dialog_0".equals(tag)) {
            return new WebFragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since each of the eight cases
    // either returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated as several root views; a null or empty array gives null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag must still be non-null, but no case builds a binding
    // from a view array, so every path that doesn't throw returns null.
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
   * A null tag gives 0, and so does any tag absent from the table; for example,
   * "layout/layout_ticket_0" gives R.layout.layout_ticket.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the table in InnerBrLookup. An id outside 0 to 29 returns null, as SparseArray.get does
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized for the three mappers of other modules added below.
   * This mapper keeps no reference to them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the 30-entry name table is built only when convertBrIdToString first
   * reads it, through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "bank");
      sKeys.put(3, "commission");
      sKeys.put(4, "data");
      sKeys.put(5, "detail");
      sKeys.put(6, "field");
      sKeys.put(7, "flow");
      sKeys.put(8, "header");
      sKeys.put(9, "isActivate");
      sKeys.put(10, "isActive");
      sKeys.put(11, "isButtonContinueEnabled");
      sKeys.put(12, "isButtonVisible");
      sKeys.put(13, "isErrorPin");
      sKeys.put(14, "isIconVisible");
      sKeys.put(15, "isLabelActionVisible");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowRecycler");
      sKeys.put(18, "isShowReturMoney");
      sKeys.put(19, "itemData");
      sKeys.put(20, "itemPaymentMethod");
      sKeys.put(21, "locationItem");
      sKeys.put(22, "message");
      sKeys.put(23, "nameAddress");
      sKeys.put(24, "step");
      sKeys.put(25, "subtitle");
      sKeys.put(26, "textWithLink");
      sKeys.put(27, "title");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
    }
  }

  /**
   * The same lazy holder pattern serves the tag-to-layout table used by getLayoutId. Its keys are
   * the same eight tag strings the switch compares against, so adding a layout means updating both
   * tables and the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/edit_information_dialog_0", com.zensavan.claro.pay.ticket.R.layout.edit_information_dialog);
      sKeys.put("layout/item_complete_payment_method_0", com.zensavan.claro.pay.ticket.R.layout.item_complete_payment_method);
      sKeys.put("layout/item_divider_0", com.zensavan.claro.pay.ticket.R.layout.item_divider);
      sKeys.put("layout/item_option_promotions_0", com.zensavan.claro.pay.ticket.R.layout.item_option_promotions);
      sKeys.put("layout/item_simple_payment_method_0", com.zensavan.claro.pay.ticket.R.layout.item_simple_payment_method);
      sKeys.put("layout/item_simple_text_0", com.zensavan.claro.pay.ticket.R.layout.item_simple_text);
      sKeys.put("layout/layout_ticket_0", com.zensavan.claro.pay.ticket.R.layout.layout_ticket);
      sKeys.put("layout/web_fragment_dialog_0", com.zensavan.claro.pay.ticket.R.layout.web_fragment_dialog);
    }
  }
}
