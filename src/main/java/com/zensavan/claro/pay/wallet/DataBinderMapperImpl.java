/*
 * Maps this package's layout resources to their binding classes for the androidx data-binding
 * runtime. getDataBinder turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected tag and constructs
 * the matching binding. getLayoutId runs the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a local variable id into its name. collectDependencies lists the
 * mappers of other modules, which the runtime consults for layouts this one does not handle.
 */
package com.zensavan.claro.pay.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.wallet.databinding.FragmentRequestEmailBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.FragmentValidateEmailBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.FragmentValidateEmailOtpBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.ItemCardBaseLayoutBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.NewCardFragmentBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.PaymentMethodChooserBindingImpl;
import com.zensavan.claro.pay.wallet.databinding.PaymentMethodItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTREQUESTEMAIL = 1;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAIL = 2;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAILOTP = 3;

  private static final int LAYOUT_ITEMCARDBASELAYOUT = 4;

  private static final int LAYOUT_NEWCARDFRAGMENT = 5;

  private static final int LAYOUT_PAYMENTMETHODCHOOSER = 6;

  private static final int LAYOUT_PAYMENTMETHODITEM = 7;

  /**
   * Keys are R.layout resource ids and values are the local indices; it is sized for the seven
   * layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each layout resource is paired with the local index its case in getDataBinder switches on.
    // Adding a layout needs an entry here, a case there and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_email, LAYOUT_FRAGMENTREQUESTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email, LAYOUT_FRAGMENTVALIDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email_otp, LAYOUT_FRAGMENTVALIDATEEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_base_layout, LAYOUT_ITEMCARDBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_fragment, LAYOUT_NEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_chooser, LAYOUT_PAYMENTMETHODCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, the check below fails, and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a known layout is treated as a hard error rather than as a miss returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREQUESTEMAIL: {
          // The tag must match exactly. A view tagged layout/fragment_request_email_1 reaches the
          // throw below even though its resource id matched, because only the _0 variant is
          // accepted for each of the seven layouts.
          if ("layout/fragment_request_email_0".equals(tag)) {
            return new FragmentRequestEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEEMAIL: {
          if ("layout/fragment_validate_email_0".equals(tag)) {
            return new FragmentValidateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEEMAILOTP: {
          if ("layout/fragment_validate_email_otp_0".equals(tag)) {
            return new FragmentValidateEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_email_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDBASELAYOUT: {
          if ("layout/item_card_base_layout_0".equals(tag)) {
            return new ItemCardBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCARDFRAGMENT: {
          if ("layout/new_card_fragment_0".equals(tag)) {
            return new NewCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODCHOOSER: {
          if ("layout/payment_method_chooser_0".equals(tag)) {
            return new PaymentMethodChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODITEM: {
          if ("layout/payment_method_item_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id belongs to no layout here. The switch needs no default
    // because each value in the table, 1 to 7, has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout in the table the first view must still carry a tag, or the method throws. A
    // tagged view still falls through to null, since no layout here is handled in the multi-view
    // form.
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
    // A null tag maps to 0, the same value returned for an unknown tag, so 0 means no layout in
    // this module.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the lookup result is checked
    // before it is returned as int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, such as 38 or a negative id, because
    // SparseArray.get without a default yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from androidx.databinding comes first, followed by the mappers of
    // the other packages, so their layouts and variables can resolve through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.funding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.balance.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the local variable-id table used by convertBrIdToString, mapping ids 0 to 37 to variable
   * names. The holder class is initialized on first access to sKeys, so the table is filled
   * lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
      sKeys.put(6, "flow");
      sKeys.put(7, "header");
      sKeys.put(8, "isActivate");
      sKeys.put(9, "isActive");
      sKeys.put(10, "isButtonContinueEnabled");
      sKeys.put(11, "isButtonVisible");
      sKeys.put(12, "isClaroPartner");
      sKeys.put(13, "isErrorPin");
      sKeys.put(14, "isIconVisible");
      sKeys.put(15, "isLabelActionVisible");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowRecycler");
      sKeys.put(18, "isShowReturMoney");
      sKeys.put(19, "ishistory");
      sKeys.put(20, "item");
      sKeys.put(21, "itemData");
      sKeys.put(22, "itemPaymentMethod");
      sKeys.put(23, "listener");
      sKeys.put(24, "locationItem");
      sKeys.put(25, "maxAmount");
      sKeys.put(26, "message");
      sKeys.put(27, "nameAddress");
      sKeys.put(28, "radioListener");
      sKeys.put(29, "rules");
      sKeys.put(30, "showEdit");
      sKeys.put(31, "step");
      sKeys.put(32, "subtitle");
      sKeys.put(33, "textWithLink");
      sKeys.put(34, "title");
      sKeys.put(35, "viewListener");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Works as the reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by view tag; for example, the tag
     * layout/payment_method_item_0 gives R.layout.payment_method_item. Entries must stay in step
     * with the tags checked in getDataBinder, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_request_email_0", R.layout.fragment_request_email);
      sKeys.put("layout/fragment_validate_email_0", R.layout.fragment_validate_email);
      sKeys.put("layout/fragment_validate_email_otp_0", R.layout.fragment_validate_email_otp);
      sKeys.put("layout/item_card_base_layout_0", R.layout.item_card_base_layout);
      sKeys.put("layout/new_card_fragment_0", R.layout.new_card_fragment);
      sKeys.put("layout/payment_method_chooser_0", R.layout.payment_method_chooser);
      sKeys.put("layout/payment_method_item_0", R.layout.payment_method_item);
    }
  }
}
