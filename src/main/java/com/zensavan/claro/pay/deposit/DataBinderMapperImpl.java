/*
 * Maps four layouts of this module to their binding classes and translates between layout tags,
 * layout ids and binding-property names. getDataBinder turns a layout id into a small local code.
 * It then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId and convertBrIdToString serve the reverse lookups from two lazily
 * built tables. collectDependencies returns the mappers of other modules, which cover layouts
 * outside these four.
 */
package com.zensavan.claro.pay.deposit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.deposit.databinding.FragmentAmountDepositPartnerBindingImpl;
import com.zensavan.claro.pay.deposit.databinding.FragmentConfirmTicketDepositBindingImpl;
import com.zensavan.claro.pay.deposit.databinding.FragmentConfirmationBindingImpl;
import com.zensavan.claro.pay.deposit.databinding.FragmentHomeDepositBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key. In getDataBinder, 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTAMOUNTDEPOSITPARTNER = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMTICKETDEPOSIT = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 3;

  private static final int LAYOUT_FRAGMENTHOMEDEPOSIT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_deposit_partner, LAYOUT_FRAGMENTAMOUNTDEPOSITPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_ticket_deposit, LAYOUT_FRAGMENTCONFIRMTICKETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_deposit, LAYOUT_FRAGMENTHOMEDEPOSIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home_deposit gives 4, while a layout from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of one of these layouts without a tag cannot be matched to a binding, so this fails
      // outright instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAMOUNTDEPOSITPARTNER: {
          // The tag must equal this exact string, and any other tag for the layout throws
          // IllegalArgumentException that includes the tag received. With the literal on the left,
          // a tag that is not a String simply compares unequal.
          if ("layout/fragment_amount_deposit_partner_0".equals(tag)) {
            return new FragmentAmountDepositPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amount_deposit_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMTICKETDEPOSIT: {
          if ("layout/fragment_confirm_ticket_deposit_0".equals(tag)) {
            return new FragmentConfirmTicketDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_ticket_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDEPOSIT: {
          if ("layout/fragment_home_deposit_0".equals(tag)) {
            return new FragmentHomeDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_deposit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Unless that check throws, every path through this
    // method ends in null.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_confirmation_0" yields R.layout.fragment_confirmation. An unknown
    // tag yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 38, since SparseArray.get gives null for absent keys.
    // Ids follow this table's own numbering, so 24 gives itemData.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.sendmoney.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized only when its field is first used. Each table is
   * therefore filled the first time the method reading it runs, not when this mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "amount");
      sKeys.put(3, "bank");
      sKeys.put(4, "commission");
      sKeys.put(5, "concept");
      sKeys.put(6, "detail");
      sKeys.put(7, "field");
      sKeys.put(8, "flow");
      sKeys.put(9, "handler");
      sKeys.put(10, "header");
      sKeys.put(11, "isActivate");
      sKeys.put(12, "isActive");
      sKeys.put(13, "isButtonContinueEnabled");
      sKeys.put(14, "isButtonNextEnabled");
      sKeys.put(15, "isButtonVisible");
      sKeys.put(16, "isErrorPin");
      sKeys.put(17, "isHasReference");
      sKeys.put(18, "isIconVisible");
      sKeys.put(19, "isLabelActionVisible");
      sKeys.put(20, "isNumericalReferenceVisible");
      sKeys.put(21, "isSelected");
      sKeys.put(22, "isShowRecycler");
      sKeys.put(23, "isShowReturMoney");
      sKeys.put(24, "itemData");
      sKeys.put(25, "itemPaymentMethod");
      sKeys.put(26, "locationItem");
      sKeys.put(27, "message");
      sKeys.put(28, "nameAddress");
      sKeys.put(29, "numberStep");
      sKeys.put(30, "numericalReference");
      sKeys.put(31, "paymentMethod");
      sKeys.put(32, "step");
      sKeys.put(33, "subtitle");
      sKeys.put(34, "textWithLink");
      sKeys.put(35, "title");
      sKeys.put(36, "typeAccount");
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewmodel");
    }
  }

  /**
   * Holds the inverse of the tag check in getDataBinder: each accepted tag string maps back to its
   * layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_amount_deposit_partner_0", R.layout.fragment_amount_deposit_partner);
      sKeys.put("layout/fragment_confirm_ticket_deposit_0", R.layout.fragment_confirm_ticket_deposit);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_home_deposit_0", R.layout.fragment_home_deposit);
    }
  }
}
