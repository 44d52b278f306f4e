/*
 * Turns a layout resource id plus its inflated root view into the binding object for one of this
 * module's two layouts. The layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local code, then the root view's tag must equal the expected "layout/<name>_0" string before
 * ChargeFragmentBindingImpl or FragmentCaptureChargeCodeBindingImpl is built. getLayoutId runs the
 * other way, tag to layout id, and collectDependencies lists the mappers of the modules this one
 * builds on.
 */
package com.obderia.sdk.charge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.charge.databinding.ChargeFragmentBindingImpl;
import com.obderia.sdk.charge.databinding.FragmentCaptureChargeCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHARGEFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTCAPTURECHARGECODE = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key and both local codes are positive, so a 0 later
   * means the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_fragment, LAYOUT_CHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_charge_code, LAYOUT_FRAGMENTCAPTURECHARGECODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module looks up 0, skips the tag check entirely and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHARGEFRAGMENT: {
          // The tag must match exactly; a root tagged "layout/charge_fragment_1", for instance,
          // throws instead of binding.
          if ("layout/charge_fragment_0".equals(tag)) {
            return new ChargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURECHARGECODE: {
          if ("layout/fragment_capture_charge_code_0".equals(tag)) {
            return new FragmentCaptureChargeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_charge_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // A tag absent from the table yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id never put into InnerBrLookup, so ids outside 0 to 6
    // return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding five new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class it is initialised by the JVM only on first use of sKeys, so this
   * table is built when convertBrIdToString first runs; InnerLayoutIdLookup works the same way for
   * getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "flow");
      sKeys.put(4, "isActive");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/charge_fragment_0", com.obderia.sdk.charge.R.layout.charge_fragment);
      sKeys.put("layout/fragment_capture_charge_code_0", com.obderia.sdk.charge.R.layout.fragment_capture_charge_code);
    }
  }
}
