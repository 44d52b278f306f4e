/*
 * Maps this module's three layout resources to their binding classes and back. getDataBinder turns
 * a layout resource id into a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the matching "layout/<name>_0" string, and builds that layout's binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. The two
 * tables and the switch list the same three layouts, and collectDependencies returns new mapper
 * instances for six other modules.
 */
package com.obderia.sdk.sendmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.sendmoney.databinding.FragmentSendMoneyBindingImpl;
import com.obderia.sdk.sendmoney.databinding.FragmentSendMoneyConfirmBindingImpl;
import com.obderia.sdk.sendmoney.databinding.LayoutButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTSENDMONEY = 1;

  private static final int LAYOUT_FRAGMENTSENDMONEYCONFIRM = 2;

  private static final int LAYOUT_LAYOUTBUTTONS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.sendmoney.R.layout.fragment_send_money, LAYOUT_FRAGMENTSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.sendmoney.R.layout.fragment_send_money_confirm, LAYOUT_FRAGMENTSENDMONEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.sdk.sendmoney.R.layout.layout_buttons, LAYOUT_LAYOUTBUTTONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module gets 0 here, skips the tag check and returns
    // null, even if its view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSENDMONEY: {
          // For example, fragment_send_money maps to 1. A tag of "layout/fragment_send_money_0"
          // yields FragmentSendMoneyBindingImpl, while any other tag, including one for a
          // different layout, throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_send_money_0".equals(tag)) {
            return new FragmentSendMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMONEYCONFIRM: {
          if ("layout/fragment_send_money_confirm_0".equals(tag)) {
            return new FragmentSendMoneyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_money_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONS: {
          if ("layout/layout_buttons_0".equals(tag)) {
            return new LayoutButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buttons is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null before any lookup, and only
    // the tag of views[0] is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for each of the three registered layouts this overload returns
      // null once the tag is non-null.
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
    // This reverses the tag checks above: "layout/layout_buttons_0", for example, gives
    // R.layout.layout_buttons. A tag not in the map gives 0, as does a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup, so only ids 0 to 5 return a name and any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_send_money_0", com.obderia.sdk.sendmoney.R.layout.fragment_send_money);
      sKeys.put("layout/fragment_send_money_confirm_0", com.obderia.sdk.sendmoney.R.layout.fragment_send_money_confirm);
      sKeys.put("layout/layout_buttons_0", com.obderia.sdk.sendmoney.R.layout.layout_buttons);
    }
  }
}
