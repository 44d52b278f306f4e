/*
 * Links the three withdrawal layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a variable id into its name. collectDependencies lists the mappers of five other modules that
 * the library can consult for layouts this one does not handle.
 */
package com.obderia.sdk.withdrawal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.withdrawal.databinding.WithdrawalAmountFragmentBindingImpl;
import com.obderia.sdk.withdrawal.databinding.WithdrawalChooserFragmentBindingImpl;
import com.obderia.sdk.withdrawal.databinding.WithdrawalOtpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result of
   * 0 means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_WITHDRAWALAMOUNTFRAGMENT = 1;

  private static final int LAYOUT_WITHDRAWALCHOOSERFRAGMENT = 2;

  private static final int LAYOUT_WITHDRAWALOTPFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.utils.R.layout.withdrawal_amount_fragment, LAYOUT_WITHDRAWALAMOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.utils.R.layout.withdrawal_chooser_fragment, LAYOUT_WITHDRAWALCHOOSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.utils.R.layout.withdrawal_otp_fragment, LAYOUT_WITHDRAWALOTPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of withdrawal_chooser_fragment gives 2 and reaches the chooser case,
    // while any other id gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout that has no tag throws instead of returning null, because the tag
      // is the only check that the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WITHDRAWALAMOUNTFRAGMENT: {
          // Only this exact tag is accepted; any other tag throws an IllegalArgumentException that
          // names the tag received.
          if ("layout/withdrawal_amount_fragment_0".equals(tag)) {
            return new WithdrawalAmountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_amount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALCHOOSERFRAGMENT: {
          if ("layout/withdrawal_chooser_fragment_0".equals(tag)) {
            return new WithdrawalChooserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_chooser_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALOTPFRAGMENT: {
          if ("layout/withdrawal_otp_fragment_0".equals(tag)) {
            return new WithdrawalOtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_otp_fragment is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout, so it can go
    // on to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops a missing key from being unboxed into a NullPointerException, so an
    // unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5, and that null is passed on to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and the library searches them after
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 each map to one of six names; the keys here are this table's own and are not the
     * values defined in BR.
     */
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
     * The keys are the same tag strings that getDataBinder compares, so getLayoutId gives back
     * exactly the ids that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/withdrawal_amount_fragment_0", com.obderia.sdk.utils.R.layout.withdrawal_amount_fragment);
      sKeys.put("layout/withdrawal_chooser_fragment_0", com.obderia.sdk.utils.R.layout.withdrawal_chooser_fragment);
      sKeys.put("layout/withdrawal_otp_fragment_0", com.obderia.sdk.utils.R.layout.withdrawal_otp_fragment);
    }
  }
}
