/*
 * Resolves the data-binding class for this module's two layouts, fragment_limits and
 * limit_dialog_sheet, and chains to three other mappers for layouts it does not know. A resource
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number, 1 or 2.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching binding implementation. getLayoutId works in the reverse
 * direction, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString maps
 * variable ids to names through InnerBrLookup.
 */
package com.calrifen.sdk.limits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.sdk.limits.databinding.FragmentLimitsBindingImpl;
import com.calrifen.sdk.limits.databinding.LimitDialogSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLIMITS = 1;

  private static final int LAYOUT_LIMITDIALOGSHEET = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1: a
   * result of 0 then means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limits, LAYOUT_FRAGMENTLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limit_dialog_sheet, LAYOUT_LIMITDIALOGSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout belongs elsewhere, so the method falls through to return null
    // and the caller can try the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout with no tag on its root cannot be matched to a binding, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLIMITS: {
          // The tag must equal this exact string. Any other tag throws IllegalArgumentException,
          // with the received value in the message.
          if ("layout/fragment_limits_0".equals(tag)) {
            return new FragmentLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMITDIALOGSHEET: {
          if ("layout/limit_dialog_sheet_0".equals(tag)) {
            return new LimitDialogSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limit_dialog_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from a view array, so a matching id only has its first view's
    // tag checked and then yields null.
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
    // Null and unknown tags both give 0. For example, "layout/fragment_limits_0" gives
    // R.layout.fragment_limits, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is present, so 0 gives "_all" and any other id, such as 95, gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds three mappers: the androidx base adapters mapper and those of two other
    // packages. Bindings from those modules therefore resolve through the same chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_limits_0", com.calrifen.sdk.limits.R.layout.fragment_limits);
      sKeys.put("layout/limit_dialog_sheet_0", com.calrifen.sdk.limits.R.layout.limit_dialog_sheet);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
