/*
 * Turns an inflated layout back into its generated binding class for this module's two tagged
 * layouts, and answers the name lookups the data binding runtime asks for. getLayoutId maps a root
 * view's tag string to a layout resource id. getDataBinder then turns that resource id into a
 * private code through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, and builds the matching
 * binding. convertBrIdToString reads variable names from InnerBrLookup, and collectDependencies
 * lists the mappers of other modules, which cover layouts this one does not know. Every table is
 * filled once in a static initialiser and is only read afterwards.
 */
package com.zensavan.claro.pay.historyclaro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.historyclaro.databinding.ItemCardBaseLayoutNewBindingImpl;
import com.zensavan.claro.pay.historyclaro.databinding.ItemHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get yields 0 for a missing key, so a code of 0
   * could not be told apart from an unknown layout.
   */
  private static final int LAYOUT_ITEMCARDBASELAYOUTNEW = 1;

  private static final int LAYOUT_ITEMHISTORY = 2;

  /**
   * Keyed by R.layout resource id and valued by the private codes above; it is sized for the two
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_base_layout_new, LAYOUT_ITEMCARDBASELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the if is skipped, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts tag their root view with the layout name and variant, and a root without
      // a tag cannot be checked, so the method throws rather than guess.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCARDBASELAYOUTNEW: {
          // The tag must name this same layout, so a view whose tag names a different layout is
          // rejected rather than bound with the wrong class.
          if ("layout/item_card_base_layout_new_0".equals(tag)) {
            return new ItemCardBaseLayoutNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_base_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          // Only the _0 variant is accepted; a view tagged layout/item_history_1 falls through to
          // the IllegalArgumentException below.
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any table is read, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view returns null from
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_history_0" maps to R.layout.item_history, while any other string,
    // including another variant suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 37, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers added, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.clarification_claro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.wallet.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.history.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 38 names under ids 0 to 37 with no gaps, and each name also appears in BR;
     * convertBrIdToString reads only this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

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
      sKeys.put(15, "isLabelActionVisible");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowRecycler");
      sKeys.put(18, "isShowReturMoney");
      sKeys.put(19, "ishistory");
      sKeys.put(20, "item");
      sKeys.put(21, "itemData");
      sKeys.put(22, "itemPaymentMethod");
      sKeys.put(23, "listener");
      sKeys.put(24, "locationItem");
      sKeys.put(25, "maxAmount");
      sKeys.put(26, "message");
      sKeys.put(27, "nameAddress");
      sKeys.put(28, "radioListener");
      sKeys.put(29, "rules");
      sKeys.put(30, "showEdit");
      sKeys.put(31, "step");
      sKeys.put(32, "subtitle");
      sKeys.put(33, "textWithLink");
      sKeys.put(34, "title");
      sKeys.put(35, "viewListener");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are the R.layout ids that getDataBinder takes as
     * its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_card_base_layout_new_0", com.zensavan.claro.pay.historyclaro.R.layout.item_card_base_layout_new);
      sKeys.put("layout/item_history_0", com.zensavan.claro.pay.historyclaro.R.layout.item_history);
    }
  }
}
