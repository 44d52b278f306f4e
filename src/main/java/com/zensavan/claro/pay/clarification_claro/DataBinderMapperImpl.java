/*
 * Sends data binding requests for this module's one layout, clarification_fragment, to its binding
 * class, and answers the id lookups that data binding makes. getDataBinder turns the layout
 * resource id into a local id, checks the root view's tag and builds a
 * ClarificationFragmentBindingImpl. For a layout it does not know it returns null, so the mappers
 * listed in collectDependencies can be asked instead. The two nested classes hold static tables
 * that are filled when each class is first used.
 */
package com.zensavan.claro.pay.clarification_claro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_CLARIFICATIONFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clarification_fragment, LAYOUT_CLARIFICATIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from any other module maps to 0, skips the if below and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which variant of the layout the view came from. A null tag cannot be
      // matched, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_CLARIFICATIONFRAGMENT: {
            // Only this exact tag string is accepted; any other tag on a view of this layout
            // raises IllegalArgumentException.
            if ("layout/clarification_fragment_0".equals(tag)) {
              return new ClarificationFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for clarification_fragment is invalid. Received: " + tag);
          }
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // No case is listed, so even a known layout with a tag returns null here; only the
        // single-view overload builds a binding.
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 28.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids here run from 0 to 28 and are not the BR constants' numbers; they cover only the names
   * this module's bindings use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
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
      sKeys.put(11, "isClaroPartner");
      sKeys.put(12, "isErrorPin");
      sKeys.put(13, "isIconVisible");
      sKeys.put(14, "isLabelActionVisible");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "isShowRecycler");
      sKeys.put(17, "isShowReturMoney");
      sKeys.put(18, "itemData");
      sKeys.put(19, "itemPaymentMethod");
      sKeys.put(20, "locationItem");
      sKeys.put(21, "message");
      sKeys.put(22, "nameAddress");
      sKeys.put(23, "step");
      sKeys.put(24, "subtitle");
      sKeys.put(25, "textWithLink");
      sKeys.put(26, "title");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewmodel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: the same tag string maps back to the layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/clarification_fragment_0", R.layout.clarification_fragment);
    }
  }
}
