/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * two data-bound layouts of this module, item_setting and settings_fragment. A layout id is first
 * mapped to a small local constant. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the binding class is constructed. Unknown layouts yield null,
 * and collectDependencies lists the mappers of other modules so lookups can continue there.
 * getLayoutId and convertBrIdToString answer the reverse questions from two tables held in nested
 * classes.
 */
package com.zensavan.claro.pay.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.settings.databinding.ItemSettingBindingImpl;
import com.zensavan.claro.pay.settings.databinding.SettingsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so
   * 0 must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ITEMSETTING = 1;

  private static final int LAYOUT_SETTINGSFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is absent from the lookup, so get yields 0 and the
    // method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag identifies which layout and variant a bound root came from; without it the right
        // binding class cannot be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSETTING: {
          // A layout that is found by id but carries a different tag string is rejected with
          // IllegalArgumentException instead of being bound with the wrong class.
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for the two known layouts this overload only checks that the
      // first view has a tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "no layout" value that getDataBinder relies
    // on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so callers receive null for
    // unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added below, and the ArrayList keeps them in the
    // order they are added.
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
   * As a nested holder, this table is built only when convertBrIdToString first touches it,
   * because Java initialises a class on first use.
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
      sKeys.put(11, "isErrorPin");
      sKeys.put(12, "isIconVisible");
      sKeys.put(13, "isLabelActionVisible");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isShowRecycler");
      sKeys.put(16, "isShowReturMoney");
      sKeys.put(17, "itemData");
      sKeys.put(18, "itemPaymentMethod");
      sKeys.put(19, "itemSetting");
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
   * This is the inverse of the tag checks in getDataBinder: each accepted root tag leads back to
   * its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
    }
  }
}
