/*
 * Maps layouts and binding variable ids to names for this package. Both layout tables are empty,
 * so getDataBinder returns null for every layout and getLayoutId returns 0 for every tag.
 * collectDependencies names four other mappers for the data binding runtime to consult as well.
 */
package com.zensavan.claro.pay.otp;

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
  /**
   * SparseIntArray.get returns 0 for a missing key, and this table is empty, so every lookup
   * yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test depends on 0 meaning not found; a real layout id would always be
    // positive.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated for binding must carry a tag; an untagged view fails loudly here rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a multi-root layout.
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
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: 1 gives "bank", while 28 or any negative id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 28 fits ids 0 to 27; this local numbering is not the same as the BR class's
     * constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(22, "step");
      sKeys.put(23, "subtitle");
      sKeys.put(24, "textWithLink");
      sKeys.put(25, "title");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An empty map, so even a non-null tag finds no layout and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
