/*
 * Turns an inflated view of one of six layouts into its matching binding class, and answers name
 * lookups for the data binding runtime. getDataBinder maps the layout resource id to a local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString maps a
 * numeric id to its name. collectDependencies returns the mappers of nine other modules, which the
 * runtime consults as well.
 */
package com.zensavan.claro.pay.msisdn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnNewBindingImpl;
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnOtpBindingImpl;
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnPinBindingImpl;
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverOtpBindingImpl;
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverPinBindingImpl;
import com.zensavan.claro.pay.msisdn.databinding.FragmentVerifyPinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 6 name the six layouts inside this mapper only, and they select the cases in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTMSISDNNEW = 1;

  private static final int LAYOUT_FRAGMENTMSISDNOTP = 2;

  private static final int LAYOUT_FRAGMENTMSISDNPIN = 3;

  private static final int LAYOUT_FRAGMENTRECOVEROTP = 4;

  private static final int LAYOUT_FRAGMENTRECOVERPIN = 5;

  private static final int LAYOUT_FRAGMENTVERIFYPIN = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why local ids start at 1. A result of
   * 0 means the layout is not one of these six.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each put ties a layout resource id to its local id. A layout left out here is never bound by
    // this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msisdn_new, LAYOUT_FRAGMENTMSISDNNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msisdn_otp, LAYOUT_FRAGMENTMSISDNOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msisdn_pin, LAYOUT_FRAGMENTMSISDNPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_otp, LAYOUT_FRAGMENTRECOVEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_pin, LAYOUT_FRAGMENTRECOVERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_pin, LAYOUT_FRAGMENTVERIFYPIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, the id of R.layout.fragment_msisdn_otp yields 2 and selects the second case. An
    // id from another module yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMSISDNNEW: {
          // The suffix _0 marks the only variant of this layout recognized here. A view with any
          // other tag fails, and the received tag goes into the message.
          if ("layout/fragment_msisdn_new_0".equals(tag)) {
            return new FragmentMsisdnNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msisdn_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSISDNOTP: {
          if ("layout/fragment_msisdn_otp_0".equals(tag)) {
            return new FragmentMsisdnOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msisdn_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSISDNPIN: {
          if ("layout/fragment_msisdn_pin_0".equals(tag)) {
            return new FragmentMsisdnPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msisdn_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVEROTP: {
          if ("layout/fragment_recover_otp_0".equals(tag)) {
            return new FragmentRecoverOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPIN: {
          if ("layout/fragment_recover_pin_0".equals(tag)) {
            return new FragmentRecoverPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPIN: {
          if ("layout/fragment_verify_pin_0".equals(tag)) {
            return new FragmentVerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_pin is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper uses the multi-view form, so the switch has no cases. A known
      // layout id passes the tag check and still returns null, while an untagged first view
      // throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // "layout/fragment_verify_pin_0" gives R.layout.fragment_verify_pin. Any other string gets
    // null from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key not in the table, so an unknown id yields null
    // instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.claroid.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.sendmoney.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes initialize when their static field is first read. Each table is
   * therefore built on its first lookup, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 31 names under keys 0 to 30, assigned in alphabetical order of the names, with _all at
     * 0.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: the same six tag strings, each mapped to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_msisdn_new_0", R.layout.fragment_msisdn_new);
      sKeys.put("layout/fragment_msisdn_otp_0", R.layout.fragment_msisdn_otp);
      sKeys.put("layout/fragment_msisdn_pin_0", R.layout.fragment_msisdn_pin);
      sKeys.put("layout/fragment_recover_otp_0", R.layout.fragment_recover_otp);
      sKeys.put("layout/fragment_recover_pin_0", R.layout.fragment_recover_pin);
      sKeys.put("layout/fragment_verify_pin_0", R.layout.fragment_verify_pin);
    }
  }
}
