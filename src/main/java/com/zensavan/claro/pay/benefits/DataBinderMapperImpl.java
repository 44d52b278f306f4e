/*
 * Resolves binding objects and property names for the benefits module. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. Only item_promotion
 * has such a code; getDataBinder checks the root view's tag before it builds an
 * ItemPromotionBindingImpl. getLayoutId works the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a local property id into its name. collectDependencies lists four
 * other mappers, which cover layouts this one does not know.
 */
package com.zensavan.claro.pay.benefits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.benefits.databinding.ItemPromotionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must be above zero. SparseIntArray.get returns 0 for a missing key, and the checks
   * below read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ITEMPROMOTION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.benefits.R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any other layout id yields 0 here, so the method returns null and leaves the layout to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPROMOTION: {
          // The tag must match exactly. A view with any other non-null tag throws
          // IllegalArgumentException instead of returning null; a null tag has already failed
          // above with RuntimeException.
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the presence of a tag is checked here. No case builds a binding from several root
    // views, so a known layout whose first view is tagged still gets null.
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
    // Unknown or null tags give 0. For example, "layout/item_promotion_0" maps to
    // R.layout.item_promotion, and anything else maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 through 29.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The numbering is local to this mapper and differs from BR: bank is 1 here but 8 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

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
      sKeys.put(18, "item");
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_promotion_0", com.zensavan.claro.pay.benefits.R.layout.item_promotion);
    }
  }
}
