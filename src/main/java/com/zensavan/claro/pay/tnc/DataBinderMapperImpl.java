/*
 * Turns the root view of an inflated layout into its data-binding object for three layouts of this
 * module, and answers reverse lookups from tag to layout id and from local property id to name.
 * getDataBinder maps the resource layout id to a small local constant, then checks the root view's
 * tag before building the binding. collectDependencies lists other modules' mappers so their
 * layouts can be looked up there.
 */
package com.zensavan.claro.pay.tnc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.tnc.databinding.ItemTransactionChildBindingImpl;
import com.zensavan.claro.pay.tnc.databinding.NotificationDetailFragmentBindingImpl;
import com.zensavan.claro.pay.tnc.databinding.TransactionsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ITEMTRANSACTIONCHILD = 1;

  private static final int LAYOUT_NOTIFICATIONDETAILFRAGMENT = 2;

  private static final int LAYOUT_TRANSACTIONSFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_child, LAYOUT_ITEMTRANSACTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_fragment, LAYOUT_NOTIFICATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transactions_fragment, LAYOUT_TRANSACTIONSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module yields 0 here and falls through to return null, leaving it
    // to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the expected layout, so a missing tag is
      // treated as an error rather than as a non-match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMTRANSACTIONCHILD: {
          // The tag is compared with equals, so any other string or object, such as a different
          // layout's tag, throws instead of returning null.
          if ("layout/item_transaction_child_0".equals(tag)) {
            return new ItemTransactionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_child is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAILFRAGMENT: {
          if ("layout/notification_detail_fragment_0".equals(tag)) {
            return new NotificationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSFRAGMENT: {
          if ("layout/transactions_fragment_0".equals(tag)) {
            return new TransactionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_fragment is invalid. Received: " + tag);
        }
        default: {
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being missing; whatever it holds, the
      // method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is bound from multiple root views
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see both as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup. These local ids are numbered apart from BR:
    // local 1 is "bank", while BR.bank is 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.benefits.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The 31 entries, ids 0 to 30, cover a subset of property names in alphabetical order, with 0
     * kept for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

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
      sKeys.put(18, "item");
      sKeys.put(19, "itemData");
      sKeys.put(20, "itemPaymentMethod");
      sKeys.put(21, "locationItem");
      sKeys.put(22, "message");
      sKeys.put(23, "nameAddress");
      sKeys.put(24, "showEdit");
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
     * Keys are the exact tag strings that getDataBinder checks, so each tag maps back to the
     * layout resource that INTERNAL_LAYOUT_ID_LOOKUP starts from.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_transaction_child_0", com.zensavan.claro.pay.tnc.R.layout.item_transaction_child);
      sKeys.put("layout/notification_detail_fragment_0", com.zensavan.claro.pay.tnc.R.layout.notification_detail_fragment);
      sKeys.put("layout/transactions_fragment_0", com.zensavan.claro.pay.tnc.R.layout.transactions_fragment);
    }
  }
}
