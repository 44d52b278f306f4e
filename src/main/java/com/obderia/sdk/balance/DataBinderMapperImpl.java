/*
 * Maps this module's two layout resources to their binding classes, so data binding can turn an
 * inflated view into a typed binding object. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the binding is built. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString turns a local variable id into its
 * name. collectDependencies returns the mappers of six other modules this one depends on.
 */
package com.obderia.sdk.balance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.balance.databinding.BalanceFragmentBindingImpl;
import com.obderia.sdk.balance.databinding.HomeBalanceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_BALANCEFRAGMENT = 1;

  private static final int LAYOUT_HOMEBALANCEFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_fragment, LAYOUT_BALANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_balance_fragment, LAYOUT_HOMEBALANCEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, so the method skips the tag check and returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matching layout whose root has no tag cannot be identified, so this is an error rather
      // than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BALANCEFRAGMENT: {
          // Only the exact _0 tag is accepted. For example, the tag "layout/balance_fragment_1"
          // reaches the IllegalArgumentException below.
          if ("layout/balance_fragment_0".equals(tag)) {
            return new BalanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBALANCEFRAGMENT: {
          if ("layout/home_balance_fragment_0".equals(tag)) {
            return new HomeBalanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_balance_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, a missing tag on
    // the first view still throws, but every other path returns null.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, for example 6 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Uses its own numbering from 0 to 5, not the values in BR; for example, 1 maps to "bank" here,
   * while BR.bank is 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "flow");
      sKeys.put(3, "isActive");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks. A new layout needs an entry in this
     * table, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/balance_fragment_0", com.obderia.sdk.balance.R.layout.balance_fragment);
      sKeys.put("layout/home_balance_fragment_0", com.obderia.sdk.balance.R.layout.home_balance_fragment);
    }
  }
}
