/*
 * Turns an inflated layout of this module into its generated binding object, and supplies the
 * lookups the data binding library uses to go from tag strings to layout resources and from
 * variable ids to names. getDataBinder maps the resource id to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding implementation. A null result means the layout is not one of
 * this module's five, so the caller can try the mappers returned by collectDependencies. The two
 * nested holder classes build their tables on first use.
 */
package com.zensavan.claro.pay.help;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.help.databinding.AboutFragmentBindingImpl;
import com.zensavan.claro.pay.help.databinding.BasesWebViewBindingImpl;
import com.zensavan.claro.pay.help.databinding.CommissionsWebViewBindingImpl;
import com.zensavan.claro.pay.help.databinding.HelpFragmentBindingImpl;
import com.zensavan.claro.pay.help.databinding.SuggestionsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_BASESWEBVIEW = 2;

  private static final int LAYOUT_COMMISSIONSWEBVIEW = 3;

  private static final int LAYOUT_HELPFRAGMENT = 4;

  private static final int LAYOUT_SUGGESTIONSFRAGMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.help.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.help.R.layout.bases_web_view, LAYOUT_BASESWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.help.R.layout.commissions_web_view, LAYOUT_COMMISSIONSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.help.R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.help.R.layout.suggestions_fragment, LAYOUT_SUGGESTIONSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.help_fragment gives 4, the tag must then equal "layout/help_fragment_0",
    // and a HelpFragmentBindingImpl is built. An unregistered layout id gives 0 and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Layouts of this module carry their tag on the root view. A missing tag is treated as an
        // error rather than as a non-match.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESWEBVIEW: {
          if ("layout/bases_web_view_0".equals(tag)) {
            return new BasesWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bases_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONSWEBVIEW: {
          if ("layout/commissions_web_view_0".equals(tag)) {
            return new CommissionsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commissions_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENT: {
          if ("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTIONSFRAGMENT: {
          if ("layout/suggestions_fragment_0".equals(tag)) {
            return new SuggestionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggestions_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant runs the same tag check on the first view and then returns null for
    // every input, so this mapper produces no binding from a view array.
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
    // Null and unregistered tags both give 0, the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 28.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 fits the eight mappers added below, one for each dependency module or
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder, so the 29-entry table is built only when convertBrIdToString first
   * touches it. Java initializes a nested class on its first use, not together with the outer
   * class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "commission");
      sKeys.put(3, "detail");
      sKeys.put(4, "field");
      sKeys.put(5, "flow");
      sKeys.put(6, "header");
      sKeys.put(7, "isActivate");
      sKeys.put(8, "isActive");
      sKeys.put(9, "isButtonContinueEnabled");
      sKeys.put(10, "isButtonVisible");
      sKeys.put(11, "isClaroPartner");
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
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewmodel");
    }
  }

  /**
   * This is the reverse of the tags checked in getDataBinder. It maps a tag string to its R.layout
   * id and serves getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/about_fragment_0", com.zensavan.claro.pay.help.R.layout.about_fragment);
      sKeys.put("layout/bases_web_view_0", com.zensavan.claro.pay.help.R.layout.bases_web_view);
      sKeys.put("layout/commissions_web_view_0", com.zensavan.claro.pay.help.R.layout.commissions_web_view);
      sKeys.put("layout/help_fragment_0", com.zensavan.claro.pay.help.R.layout.help_fragment);
      sKeys.put("layout/suggestions_fragment_0", com.zensavan.claro.pay.help.R.layout.suggestions_fragment);
    }
  }
}
