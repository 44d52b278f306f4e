/*
 * Maps three credit layouts to their binding classes for the data-binding runtime. getDataBinder
 * turns a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected "layout/<name>_0" string, and only then constructs the
 * matching binding. getLayoutId and convertBrIdToString answer reverse lookups from the two nested
 * tables. collectDependencies lists mappers of other modules and libraries so the runtime can
 * consult them for layouts this mapper does not handle.
 */
package com.zensavan.claro.pay.credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit.databinding.FragmentConfirmCreditTicketBindingImpl;
import com.zensavan.claro.pay.credit.databinding.FragmentInvitationCreditBindingImpl;
import com.zensavan.claro.pay.credit.databinding.FragmentSuccessConfirmCreditTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not a
   * layout of this mapper" in the > 0 test below.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMCREDITTICKET = 1;

  private static final int LAYOUT_FRAGMENTINVITATIONCREDIT = 2;

  private static final int LAYOUT_FRAGMENTSUCCESSCONFIRMCREDITTICKET = 3;

  /**
   * Keyed by layout resource ids taken from another package's R class; capacity 3 matches the
   * three entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.claroid.R.layout.fragment_confirm_credit_ticket, LAYOUT_FRAGMENTCONFIRMCREDITTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.claroid.R.layout.fragment_invitation_credit, LAYOUT_FRAGMENTINVITATIONCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavan.claro.pay.claroid.R.layout.fragment_success_confirm_credit_ticket, LAYOUT_FRAGMENTSUCCESSCONFIRMCREDITTICKET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the fragment_invitation_credit id yields 2, so the tag must equal
    // "layout/fragment_invitation_credit_0"; any other layout id yields 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so this fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONFIRMCREDITTICKET: {
          if ("layout/fragment_confirm_credit_ticket_0".equals(tag)) {
            return new FragmentConfirmCreditTicketBindingImpl(component, view);
          }
          // A tag for a different layout or variant throws, with the received tag in the message.
          throw new IllegalArgumentException("The tag for fragment_confirm_credit_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCREDIT: {
          if ("layout/fragment_invitation_credit_0".equals(tag)) {
            return new FragmentInvitationCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSCONFIRMCREDITTICKET: {
          if ("layout/fragment_success_confirm_credit_ticket_0".equals(tag)) {
            return new FragmentSuccessConfirmCreditTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_confirm_credit_ticket is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout.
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
      // Only the first view's tag is checked; after that every path returns null, so no binding is
      // built from multiple root views here.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the table's 0–59 range.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.clarification_claro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.credit_onboarding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.servicespay.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.tnc.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sixty entries keyed 0–59 in this table's own numbering, for example 1 maps to "action".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "amountTotal");
      sKeys.put(3, "amountValue");
      sKeys.put(4, "bank");
      sKeys.put(5, "cardItem");
      sKeys.put(6, "commission");
      sKeys.put(7, "commissionPayMethod");
      sKeys.put(8, "concept");
      sKeys.put(9, "confirmCreditViewModel");
      sKeys.put(10, "context");
      sKeys.put(11, "cvv");
      sKeys.put(12, "data");
      sKeys.put(13, "detail");
      sKeys.put(14, "field");
      sKeys.put(15, "flow");
      sKeys.put(16, "header");
      sKeys.put(17, "isActivate");
      sKeys.put(18, "isActive");
      sKeys.put(19, "isAdvancementApproved");
      sKeys.put(20, "isButtonContinueEnabled");
      sKeys.put(21, "isButtonNextEnabled");
      sKeys.put(22, "isButtonVisible");
      sKeys.put(23, "isClaroPartner");
      sKeys.put(24, "isErrorPin");
      sKeys.put(25, "isHasConcept");
      sKeys.put(26, "isIconVisible");
      sKeys.put(27, "isZaldedex");
      sKeys.put(28, "isLabelActionVisible");
      sKeys.put(29, "isPhoneService");
      sKeys.put(30, "isSelected");
      sKeys.put(31, "isShowMiniBanner");
      sKeys.put(32, "isShowRecycler");
      sKeys.put(33, "isShowReturMoney");
      sKeys.put(34, "ishistory");
      sKeys.put(35, "item");
      sKeys.put(36, "itemCompany");
      sKeys.put(37, "itemData");
      sKeys.put(38, "itemPaymentMethod");
      sKeys.put(39, "listener");
      sKeys.put(40, "locationItem");
      sKeys.put(41, "logoService");
      sKeys.put(42, "maxAmount");
      sKeys.put(43, "message");
      sKeys.put(44, "nameAddress");
      sKeys.put(45, "numberStep");
      sKeys.put(46, "onBoardingViewModel");
      sKeys.put(47, "phoneWatcher");
      sKeys.put(48, "radioListener");
      sKeys.put(49, "rules");
      sKeys.put(50, "showEdit");
      sKeys.put(51, "step");
      sKeys.put(52, "subtitle");
      sKeys.put(53, "textWithLink");
      sKeys.put(54, "title");
      sKeys.put(55, "typeAmount");
      sKeys.put(56, "typeReference");
      sKeys.put(57, "viewListener");
      sKeys.put(58, "viewModel");
      sKeys.put(59, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each expected root tag maps to its layout id,
     * and getLayoutId returns 0 for any other tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_confirm_credit_ticket_0", com.zensavan.claro.pay.claroid.R.layout.fragment_confirm_credit_ticket);
      sKeys.put("layout/fragment_invitation_credit_0", com.zensavan.claro.pay.claroid.R.layout.fragment_invitation_credit);
      sKeys.put("layout/fragment_success_confirm_credit_ticket_0", com.zensavan.claro.pay.claroid.R.layout.fragment_success_confirm_credit_ticket);
    }
  }
}
