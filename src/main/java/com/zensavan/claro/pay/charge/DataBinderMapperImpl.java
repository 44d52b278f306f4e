/*
 * Maps this module's eight layout resources to their generated binding classes for the data
 * binding runtime. getDataBinder turns a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId works in the other direction, from tag to
 * resource id. convertBrIdToString resolves variable ids through InnerBrLookup, and
 * collectDependencies returns the mappers of six other libraries.
 */
package com.zensavan.claro.pay.charge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.charge.databinding.DialogChargeScannerBindingImpl;
import com.zensavan.claro.pay.charge.databinding.DialogServiceScannerBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutAnimationChargeBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutChargeCodeQrPartnerBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutEnterCodeBottomBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutServiceEnterCodeBindingImpl;
import com.zensavan.claro.pay.charge.databinding.LayoutServicesEnterCodeBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGCHARGESCANNER = 1;

  private static final int LAYOUT_DIALOGSERVICESCANNER = 2;

  private static final int LAYOUT_LAYOUTANIMATIONCHARGE = 3;

  private static final int LAYOUT_LAYOUTCHARGECODEQRPARTNER = 4;

  private static final int LAYOUT_LAYOUTENTERCODE = 5;

  private static final int LAYOUT_LAYOUTENTERCODEBOTTOM = 6;

  private static final int LAYOUT_LAYOUTSERVICEENTERCODE = 7;

  private static final int LAYOUT_LAYOUTSERVICESENTERCODEBOTTOM = 8;

  /**
   * The capacity of 8 matches the eight puts below; keys are R.layout ids and values are the
   * indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout takes four matching edits: a new index constant, a put here, a switch case,
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_scanner, LAYOUT_DIALOGCHARGESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_scanner, LAYOUT_DIALOGSERVICESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_animation_charge, LAYOUT_LAYOUTANIMATIONCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charge_code_qr_partner, LAYOUT_LAYOUTCHARGECODEQRPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_code, LAYOUT_LAYOUTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_code_bottom, LAYOUT_LAYOUTENTERCODEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_enter_code, LAYOUT_LAYOUTSERVICEENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_services_enter_code_bottom, LAYOUT_LAYOUTSERVICESENTERCODEBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and reaches return null. For example, a
    // resource id from another module returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root throws instead of returning null, because the layout can only be
      // confirmed by its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHARGESCANNER: {
          // equals is called on the literal, so a tag that is not a String, or any other text,
          // fails the match and leads to the IllegalArgumentException below.
          if ("layout/dialog_charge_scanner_0".equals(tag)) {
            return new DialogChargeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICESCANNER: {
          if ("layout/dialog_service_scanner_0".equals(tag)) {
            return new DialogServiceScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANIMATIONCHARGE: {
          if ("layout/layout_animation_charge_0".equals(tag)) {
            return new LayoutAnimationChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_animation_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARGECODEQRPARTNER: {
          if ("layout/layout_charge_code_qr_partner_0".equals(tag)) {
            return new LayoutChargeCodeQrPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charge_code_qr_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTERCODE: {
          if ("layout/layout_enter_code_0".equals(tag)) {
            return new LayoutEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTERCODEBOTTOM: {
          if ("layout/layout_enter_code_bottom_0".equals(tag)) {
            return new LayoutEnterCodeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enter_code_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEENTERCODE: {
          if ("layout/layout_service_enter_code_0".equals(tag)) {
            return new LayoutServiceEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICESENTERCODEBOTTOM: {
          if ("layout/layout_services_enter_code_bottom_0".equals(tag)) {
            return new LayoutServicesEnterCodeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_services_enter_code_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every index from 1 to 8 has a case that either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] is never read from an empty array.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_enter_code_0" returns R.layout.layout_enter_code, while any
    // other string misses the map; the null check on tmpVal keeps unboxing from throwing in that
    // case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 29, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.charge.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its static table is filled the first time convertBrIdToString reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Thirty entries, ids 0 to 29 with no gaps, with names in character order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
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
      sKeys.put(20, "locationItem");
      sKeys.put(21, "message");
      sKeys.put(22, "nameAddress");
      sKeys.put(23, "step");
      sKeys.put(24, "subtitle");
      sKeys.put(25, "textWithLink");
      sKeys.put(26, "title");
      sKeys.put(27, "typeOperation");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
    }
  }

  /**
   * The same holder pattern: the map is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag literals tested in getDataBinder character for character, so the two
     * places must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_charge_scanner_0", com.zensavan.claro.pay.charge.R.layout.dialog_charge_scanner);
      sKeys.put("layout/dialog_service_scanner_0", com.zensavan.claro.pay.charge.R.layout.dialog_service_scanner);
      sKeys.put("layout/layout_animation_charge_0", com.zensavan.claro.pay.charge.R.layout.layout_animation_charge);
      sKeys.put("layout/layout_charge_code_qr_partner_0", com.zensavan.claro.pay.charge.R.layout.layout_charge_code_qr_partner);
      sKeys.put("layout/layout_enter_code_0", com.zensavan.claro.pay.charge.R.layout.layout_enter_code);
      sKeys.put("layout/layout_enter_code_bottom_0", com.zensavan.claro.pay.charge.R.layout.layout_enter_code_bottom);
      sKeys.put("layout/layout_service_enter_code_0", com.zensavan.claro.pay.charge.R.layout.layout_service_enter_code);
      sKeys.put("layout/layout_services_enter_code_bottom_0", com.zensavan.claro.pay.charge.R.layout.layout_services_enter_code_bottom);
    }
  }
}
