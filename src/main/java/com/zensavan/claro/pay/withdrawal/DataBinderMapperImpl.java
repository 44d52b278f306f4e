/*
 * Turns a layout resource id and the root view's tag into the binding object for each of this
 * module's ten data-bound layouts, and answers the reverse lookups. getDataBinder first maps the
 * resource id to a local index from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the view's tag equals the "layout/<name>_0" string for that layout and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies supplies mappers from
 * eight other packages alongside this one.
 */
package com.zensavan.claro.pay.withdrawal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.databinding.ItemHeaderBusinessWdBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.ItemStoreHomeWdBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.ItemWithdrawalCodeOtpBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.ItemWithdrawalFolioBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalAmountClaroFragmentBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCardDialogBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalCodeOtpFragmentBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalErrorScreenStoresBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalFolioFragmentBindingImpl;
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ITEMHEADERBUSINESSWD = 1;

  private static final int LAYOUT_ITEMSTOREHOMEWD = 2;

  private static final int LAYOUT_ITEMWITHDRAWALCODEOTP = 3;

  private static final int LAYOUT_ITEMWITHDRAWALFOLIO = 4;

  private static final int LAYOUT_WITHDRAWALAMOUNTCLAROFRAGMENT = 5;

  private static final int LAYOUT_WITHDRAWALCARDDIALOG = 6;

  private static final int LAYOUT_WITHDRAWALCODEOTPFRAGMENT = 7;

  private static final int LAYOUT_WITHDRAWALERRORSCREENSTORES = 8;

  private static final int LAYOUT_WITHDRAWALFOLIOFRAGMENT = 9;

  private static final int LAYOUT_WITHDRAWALHOME = 10;

  /**
   * Sized for the ten entries put in the static block below, and filled once when the class
   * initialises.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_business_wd, LAYOUT_ITEMHEADERBUSINESSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_home_wd, LAYOUT_ITEMSTOREHOMEWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_code_otp, LAYOUT_ITEMWITHDRAWALCODEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_folio, LAYOUT_ITEMWITHDRAWALFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_amount_claro_fragment, LAYOUT_WITHDRAWALAMOUNTCLAROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_card_dialog, LAYOUT_WITHDRAWALCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_code_otp_fragment, LAYOUT_WITHDRAWALCODEOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_error_screen_stores, LAYOUT_WITHDRAWALERRORSCREENSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_folio_fragment, LAYOUT_WITHDRAWALFOLIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_home, LAYOUT_WITHDRAWALHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.withdrawal_home gives 10 and reaches the last case, while a layout id from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails with RuntimeException instead of returning null, so a view without a tag
      // never produces a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other non-null tag throws
      // IllegalArgumentException even though the resource id matched, so each tag here must stay
      // equal to the key for the same layout in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHEADERBUSINESSWD: {
          if ("layout/item_header_business_wd_0".equals(tag)) {
            return new ItemHeaderBusinessWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_business_wd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREHOMEWD: {
          if ("layout/item_store_home_wd_0".equals(tag)) {
            return new ItemStoreHomeWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_home_wd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALCODEOTP: {
          if ("layout/item_withdrawal_code_otp_0".equals(tag)) {
            return new ItemWithdrawalCodeOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_code_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWALFOLIO: {
          if ("layout/item_withdrawal_folio_0".equals(tag)) {
            return new ItemWithdrawalFolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_folio is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALAMOUNTCLAROFRAGMENT: {
          if ("layout/withdrawal_amount_claro_fragment_0".equals(tag)) {
            return new WithdrawalAmountClaroFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_amount_claro_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALCARDDIALOG: {
          if ("layout/withdrawal_card_dialog_0".equals(tag)) {
            return new WithdrawalCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALCODEOTPFRAGMENT: {
          if ("layout/withdrawal_code_otp_fragment_0".equals(tag)) {
            return new WithdrawalCodeOtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_code_otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALERRORSCREENSTORES: {
          if ("layout/withdrawal_error_screen_stores_0".equals(tag)) {
            return new WithdrawalErrorScreenStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_error_screen_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALFOLIOFRAGMENT: {
          if ("layout/withdrawal_folio_fragment_0".equals(tag)) {
            return new WithdrawalFolioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_folio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWALHOME: {
          if ("layout/withdrawal_home_0".equals(tag)) {
            return new WithdrawalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // index either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a layout with several root views; a null or empty array gives null before any
    // lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id this only checks that the first view has a tag, throwing if it does not;
    // every path through this method then returns null.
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
    // Both a null tag and a tag missing from the map give 0; for example
    // "layout/withdrawal_home_0" gives R.layout.withdrawal_home.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder, so Java builds its map only when this line first
    // touches the class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 36, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.claroid.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.withdrawal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 36 to their names, 37 entries in all with "_all" at 0. The keys are
   * case-sensitive, so "viewModel" and "viewmodel" are two separate ids, 35 and 36.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "binding");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
      sKeys.put(6, "flow");
      sKeys.put(7, "handler");
      sKeys.put(8, "header");
      sKeys.put(9, "isActivate");
      sKeys.put(10, "isActive");
      sKeys.put(11, "isButtonContinueEnabled");
      sKeys.put(12, "isButtonEnabled");
      sKeys.put(13, "isButtonVisible");
      sKeys.put(14, "isErrorPin");
      sKeys.put(15, "isIconVisible");
      sKeys.put(16, "isLabelActionVisible");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowRecycler");
      sKeys.put(19, "isShowReturMoney");
      sKeys.put(20, "itemCodeOtp");
      sKeys.put(21, "itemData");
      sKeys.put(22, "itemPaymentMethod");
      sKeys.put(23, "itemStore");
      sKeys.put(24, "listOptions");
      sKeys.put(25, "locationItem");
      sKeys.put(26, "message");
      sKeys.put(27, "nameAddress");
      sKeys.put(28, "perfomClickItem");
      sKeys.put(29, "step");
      sKeys.put(30, "storeItem");
      sKeys.put(31, "subtitle");
      sKeys.put(32, "textWithLink");
      sKeys.put(33, "title");
      sKeys.put(34, "titleHeader");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "viewmodel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is the tag string accepted there, and each
   * value is the resource id of the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/item_header_business_wd_0", R.layout.item_header_business_wd);
      sKeys.put("layout/item_store_home_wd_0", R.layout.item_store_home_wd);
      sKeys.put("layout/item_withdrawal_code_otp_0", R.layout.item_withdrawal_code_otp);
      sKeys.put("layout/item_withdrawal_folio_0", R.layout.item_withdrawal_folio);
      sKeys.put("layout/withdrawal_amount_claro_fragment_0", R.layout.withdrawal_amount_claro_fragment);
      sKeys.put("layout/withdrawal_card_dialog_0", R.layout.withdrawal_card_dialog);
      sKeys.put("layout/withdrawal_code_otp_fragment_0", R.layout.withdrawal_code_otp_fragment);
      sKeys.put("layout/withdrawal_error_screen_stores_0", R.layout.withdrawal_error_screen_stores);
      sKeys.put("layout/withdrawal_folio_fragment_0", R.layout.withdrawal_folio_fragment);
      sKeys.put("layout/withdrawal_home_0", R.layout.withdrawal_home);
    }
  }
}
