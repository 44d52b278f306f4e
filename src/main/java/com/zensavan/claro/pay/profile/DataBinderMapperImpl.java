/*
 * Maps this module's three profile layouts to their binding classes and translates between layout
 * tags, layout resource ids and property names. getDataBinder first turns a resource id into a
 * local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected string and builds the matching Impl class. getLayoutId and
 * convertBrIdToString read two tables held in nested classes, each filled on first use.
 * collectDependencies lists six mappers from other packages for layouts this one does not handle.
 */
package com.zensavan.claro.pay.profile;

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
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTPROFILEHOME = 2;

  private static final int LAYOUT_FRAGMENTPROFILEMAIN = 3;

  /**
   * Filled once by the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.profile.R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.profile.R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.profile.R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_profile_home's resource id yields 2, while a layout id from any other
    // module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matched layout whose view has no tag fails with RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
          // The tag must equal, including the _0 suffix, the string InnerLayoutIdLookup stores for
          // this layout. Any other tag throws IllegalArgumentException showing the tag received.
          if ("layout/fragment_profile_detail_0".equals(tag)) {
            return new com.zensavan.claro.pay.profile.databinding.FragmentProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEHOME: {
          if ("layout/fragment_profile_home_0".equals(tag)) {
            return new com.zensavan.claro.pay.profile.databinding.FragmentProfileHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMAIN: {
          if ("layout/fragment_profile_main_0".equals(tag)) {
            return new com.zensavan.claro.pay.profile.databinding.FragmentProfileMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag returns 0 without a lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_profile_main_0" returns R.layout.fragment_profile_main. The
    // null check on the next line keeps a missing key from failing on unboxing and returns 0
    // instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 39, so callers get null rather than an
    // exception. For example, 38 gives "viewModel" and 39 gives "viewmodel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added. Each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.wallet.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks and values are the layout resource ids,
     * so this table turns a tag back into the ids INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_profile_detail_0", com.zensavan.claro.pay.profile.R.layout.fragment_profile_detail);
      sKeys.put("layout/fragment_profile_home_0", com.zensavan.claro.pay.profile.R.layout.fragment_profile_home);
      sKeys.put("layout/fragment_profile_main_0", com.zensavan.claro.pay.profile.R.layout.fragment_profile_main);
    }
  }

  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 39 without gaps, matching the capacity of 40.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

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
      sKeys.put(28, "profileBanner");
      sKeys.put(29, "radioListener");
      sKeys.put(30, "rules");
      sKeys.put(31, "showEdit");
      sKeys.put(32, "showInvitationN2");
      sKeys.put(33, "step");
      sKeys.put(34, "subtitle");
      sKeys.put(35, "textWithLink");
      sKeys.put(36, "title");
      sKeys.put(37, "viewListener");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "viewmodel");
    }
  }
}
