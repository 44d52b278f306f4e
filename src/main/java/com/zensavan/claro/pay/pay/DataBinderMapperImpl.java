/*
 * Maps this module's four layouts to their binding classes. getDataBinder turns a layout resource
 * id into a local code, checks the root view's tag and builds the matching binding. getLayoutId
 * goes from tag string to layout id, and convertBrIdToString turns a binding id into its name.
 * Unknown layouts yield null or 0, and collectDependencies lists the mappers of other modules.
 */
package com.zensavan.claro.pay.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.pay.databinding.ItemListStoresBindingImpl;
import com.zensavan.claro.pay.pay.databinding.ItemStoreBindingImpl;
import com.zensavan.claro.pay.pay.databinding.PayActiveOtpFragmentBindingImpl;
import com.zensavan.claro.pay.pay.databinding.PayReferenceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ITEMLISTSTORES = 1;

  private static final int LAYOUT_ITEMSTORE = 2;

  private static final int LAYOUT_PAYACTIVEOTPFRAGMENT = 3;

  private static final int LAYOUT_PAYREFERENCEFRAGMENT = 4;

  /**
   * Keyed by R.layout id, this table holds the same four layouts whose tags InnerLayoutIdLookup
   * lists. Adding a layout requires extending both tables together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.pay.R.layout.item_list_stores, LAYOUT_ITEMLISTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.pay.R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.pay.R.layout.pay_active_otp_fragment, LAYOUT_PAYACTIVEOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.pay.R.layout.pay_reference_fragment, LAYOUT_PAYREFERENCEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_store gives 2, and the view's tag must then read
    // "layout/item_store_0" to produce an ItemStoreBindingImpl. An unknown id gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLISTSTORES: {
          if ("layout/item_list_stores_0".equals(tag)) {
            return new ItemListStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVEOTPFRAGMENT: {
          if ("layout/pay_active_otp_fragment_0".equals(tag)) {
            return new PayActiveOtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_active_otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYREFERENCEFRAGMENT: {
          if ("layout/pay_reference_fragment_0".equals(tag)) {
            return new PayReferenceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_reference_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts inflated as several root views, and only the first view's tag
    // is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding: for a known layout the method only requires a tag, then
    // returns null just as it does for an unknown layout.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value that the lookup in
    // getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so negative ids and ids
    // above 32 come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call: the androidx base adapters plus eight other
    // modules, so that lookups for their layouts can be answered.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.claroid.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.sendmoney.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it, per Java
   * class initialisation. Its ids run from 0 to 32 in name order and follow their own numbering
   * rather than BR's values; for example, "adapter" is 1 here but BR.adapter is 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bank");
      sKeys.put(3, "binding");
      sKeys.put(4, "commission");
      sKeys.put(5, "detail");
      sKeys.put(6, "field");
      sKeys.put(7, "flow");
      sKeys.put(8, "header");
      sKeys.put(9, "isActivate");
      sKeys.put(10, "isActive");
      sKeys.put(11, "isButtonContinueEnabled");
      sKeys.put(12, "isButtonEnabled");
      sKeys.put(13, "isButtonVisible");
      sKeys.put(14, "isErrorPin");
      sKeys.put(15, "isIconVisible");
      sKeys.put(16, "isLabelActionVisible");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowRecycler");
      sKeys.put(19, "isShowReturMoney");
      sKeys.put(20, "itemData");
      sKeys.put(21, "itemPaymentMethod");
      sKeys.put(22, "itemsStores");
      sKeys.put(23, "listOptions");
      sKeys.put(24, "locationItem");
      sKeys.put(25, "message");
      sKeys.put(26, "nameAddress");
      sKeys.put(27, "step");
      sKeys.put(28, "subtitle");
      sKeys.put(29, "textWithLink");
      sKeys.put(30, "title");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "viewmodel");
    }
  }

  /**
   * Holds the same four tag literals that getDataBinder compares against, each mapped to its
   * R.layout id, and is also built lazily on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_list_stores_0", com.zensavan.claro.pay.pay.R.layout.item_list_stores);
      sKeys.put("layout/item_store_0", com.zensavan.claro.pay.pay.R.layout.item_store);
      sKeys.put("layout/pay_active_otp_fragment_0", com.zensavan.claro.pay.pay.R.layout.pay_active_otp_fragment);
      sKeys.put("layout/pay_reference_fragment_0", com.zensavan.claro.pay.pay.R.layout.pay_reference_fragment);
    }
  }
}
