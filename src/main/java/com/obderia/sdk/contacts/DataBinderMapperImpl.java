/*
 * Lets the data-binding runtime turn an inflated layout into its generated binding class for this
 * module's single layout, the contact list item. A layout resource id is first translated to a
 * local constant, the root view's tag is checked against the expected tag string, and only then is
 * the binding built. It also maps tag strings back to layout ids and local variable ids to names,
 * and lists five further mappers the runtime consults for other modules' layouts.
 */
package com.obderia.sdk.contacts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCONTACTLIST = 1;

  /**
   * Keys are layout resource ids from the charge module's R class; SparseIntArray.get returns 0
   * for an unknown id, which the checks below treat as not owned by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.charge.R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCONTACTLIST: {
          // Only the exact generated tag is accepted; any other tag on this layout throws rather
          // than building a binding for a mismatched view.
          if ("layout/item_contact_list_0".equals(tag)) {
            return new com.obderia.sdk.contacts.databinding.ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the runtime this layout is not handled here, so it can try the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on its first view, but no layout here is built from a view
    // array, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from the table; the numbering is local to this mapper, so for
    // example 12 gives isErrorPin.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "commission");
      sKeys.put(3, "detail");
      sKeys.put(4, "field");
      sKeys.put(5, "firstItem");
      sKeys.put(6, "flow");
      sKeys.put(7, "header");
      sKeys.put(8, "isActivate");
      sKeys.put(9, "isActive");
      sKeys.put(10, "isButtonContinueEnabled");
      sKeys.put(11, "isButtonVisible");
      sKeys.put(12, "isErrorPin");
      sKeys.put(13, "isIconVisible");
      sKeys.put(14, "isLabelActionVisible");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "isShowRecycler");
      sKeys.put(17, "isShowReturMoney");
      sKeys.put(18, "itemData");
      sKeys.put(19, "itemPaymentMethod");
      sKeys.put(20, "lastItem");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_contact_list_0", com.obderia.sdk.charge.R.layout.item_contact_list);
    }
  }
}
