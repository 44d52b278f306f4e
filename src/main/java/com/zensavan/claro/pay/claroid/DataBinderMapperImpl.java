/*
 * Maps the layout resource ids and view tags of this module to their binding classes for the
 * AndroidX data binding runtime. Four layouts are registered. A static SparseIntArray turns each
 * R.layout id into a small local code, and getDataBinder switches on that code, checks the root
 * view's tag and constructs the matching binding. getLayoutId and convertBrIdToString answer
 * reverse lookups from two nested tables. collectDependencies lists the mappers of the libraries
 * this module depends on, so the runtime can consult them for layouts this mapper does not know.
 */
package com.zensavan.claro.pay.claroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claroid.databinding.ClaroIdLoginFragmentBindingImpl;
import com.zensavan.claro.pay.claroid.databinding.FragmentAccountDataBindingImpl;
import com.zensavan.claro.pay.claroid.databinding.FragmentAccountDetailsPartnerBindingImpl;
import com.zensavan.claro.pay.claroid.databinding.FragmentMyProfilePartnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not registered here.
   */
  private static final int LAYOUT_CLAROIDLOGINFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTDATA = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSPARTNER = 3;

  private static final int LAYOUT_FRAGMENTMYPROFILEPARTNER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Keys are resource ids and values are the local codes switched on in getDataBinder. Each
    // layout added here also needs a switch case and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claro_id_login_fragment, LAYOUT_CLAROIDLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_data, LAYOUT_FRAGMENTACCOUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details_partner, LAYOUT_FRAGMENTACCOUNTDETAILSPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_partner, LAYOUT_FRAGMENTMYPROFILEPARTNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_account_data yields 2, while an id from another module yields
    // 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the layout path with a _0 suffix, for example
      // layout/fragment_account_data_0. A missing tag throws here, and a different tag makes the
      // matching case throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLAROIDLOGINFRAGMENT: {
          if ("layout/claro_id_login_fragment_0".equals(tag)) {
            return new ClaroIdLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claro_id_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDATA: {
          if ("layout/fragment_account_data_0".equals(tag)) {
            return new FragmentAccountDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILSPARTNER: {
          if ("layout/fragment_account_details_partner_0".equals(tag)) {
            return new FragmentAccountDetailsPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILEPARTNER: {
          if ("layout/fragment_my_profile_partner_0".equals(tag)) {
            return new FragmentMyProfilePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_partner is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts arrive as an array. Null or empty input returns null before any lookup is
    // done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for every id this method returns null. It throws only when a
      // registered layout's first view has no tag.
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
    // For example, the tag layout/fragment_my_profile_partner_0 returns
    // R.layout.fragment_my_profile_partner, and an unknown tag returns 0, the same not-found value
    // getDataBinder uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 30.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added, and the order they are added is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is read, not when the mapper class
   * loads. Its 31 entries map ids 0 to 30 to property names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "binding");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
      sKeys.put(6, "flow");
      sKeys.put(7, "header");
      sKeys.put(8, "isActivate");
      sKeys.put(9, "isActive");
      sKeys.put(10, "isButtonContinueEnabled");
      sKeys.put(11, "isButtonEnabled");
      sKeys.put(12, "isButtonVisible");
      sKeys.put(13, "isErrorPin");
      sKeys.put(14, "isIconVisible");
      sKeys.put(15, "isLabelActionVisible");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowRecycler");
      sKeys.put(18, "isShowReturMoney");
      sKeys.put(19, "itemData");
      sKeys.put(20, "itemPaymentMethod");
      sKeys.put(21, "listOptions");
      sKeys.put(22, "locationItem");
      sKeys.put(23, "message");
      sKeys.put(24, "nameAddress");
      sKeys.put(25, "step");
      sKeys.put(26, "subtitle");
      sKeys.put(27, "textWithLink");
      sKeys.put(28, "title");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "viewmodel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag maps back to its resource id, so the two
   * must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/claro_id_login_fragment_0", com.zensavan.claro.pay.claroid.R.layout.claro_id_login_fragment);
      sKeys.put("layout/fragment_account_data_0", com.zensavan.claro.pay.claroid.R.layout.fragment_account_data);
      sKeys.put("layout/fragment_account_details_partner_0", com.zensavan.claro.pay.claroid.R.layout.fragment_account_details_partner);
      sKeys.put("layout/fragment_my_profile_partner_0", com.zensavan.claro.pay.claroid.R.layout.fragment_my_profile_partner);
    }
  }
}
